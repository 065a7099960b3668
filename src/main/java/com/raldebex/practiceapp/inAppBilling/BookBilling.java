/*
 * Keeps a paid or unpaid flag for each book key and stores the list through PreferencesHelper.
 * setBookBillingArrayList fills the shared static list with every known key marked unpaid and
 * saves it. returnbookBillingstatus and setBookBillingstatus each reload the list from
 * PreferencesHelper before scanning it by name, so they only find keys that were saved earlier.
 * Updates are written back by list index, which ties each saved entry to its position in the
 * seeding order. Each instance holds one key and its flag.
 */
package com.raldebex.practiceapp.inAppBilling;

import com.raldebex.practiceapp.helper.PreferencesHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BookBilling
{
    /**
     * Shared by all instances and by the static methods. Each lookup and update replaces it with
     * the list read from PreferencesHelper, and the seeding method appends to whatever it already
     * holds.
     */
    static ArrayList<BookBilling> bookBillingArrayList = new ArrayList<>();
    boolean paidstatus;

    String bookname;
    static LinkedHashMap<String, ArrayList<BookBilling>> stringListHashMap =new LinkedHashMap<>();

    /**
     * Builds one entry; the seeding method passes false for every key.
     */
    public BookBilling(boolean paidstatus, String bookname) {
        this.paidstatus = paidstatus;
        this.bookname = bookname;
    }

    /**
     * Leaves the key null and the flag false. An instance is needed to call
     * setBookBillingArrayList, which is not static.
     */
    public BookBilling() {

    }

    /**
     * Returns the saved flag of the first entry whose key equals bookname, or false when no entry
     * matches or the saved list is empty. For example, if s1_bk2 was saved as paid,
     * returnbookBillingstatus("s1_bk2") returns true, and a key that was never seeded returns
     * false.
     */
    public static boolean returnbookBillingstatus(String bookname)
    {
        boolean status= false;
        // Empties the list the field held so far, then points the field at the list read from
        // PreferencesHelper.
        bookBillingArrayList.clear();
        bookBillingArrayList  =PreferencesHelper.getbookbillinglist();
        for(int i=0;i<bookBillingArrayList.size();i++)
        {
            BookBilling bookBilling=bookBillingArrayList.get(i);
            // equals is called on the stored key, so a null argument matches nothing and the
            // result stays false.
            if(bookBilling.getBookname().equals(bookname))
            {
                status=bookBilling.isPaidstatus();
                // Stops at the first match, so if a key appears twice only its earlier entry is
                // read.
                break;
            }
        }
        return status;
    }

    /**
     * Appends 86 entries, all unpaid, in a fixed order and saves the whole list. Nothing is
     * cleared first, so calling this while the list already holds entries adds those keys again
     * before saving. The positions set here become the indexes that setBookBillingstatus later
     * passes to PreferencesHelper.
     */
    public void setBookBillingArrayList()
    {
        bookBillingArrayList.add(new BookBilling(false,"s1_bk1"));
        bookBillingArrayList.add(new BookBilling(false,"s1_bk2"));
        bookBillingArrayList.add(new BookBilling(false,"s1_bk3"));
        bookBillingArrayList.add(new BookBilling(false,"s1_bk4"));
        bookBillingArrayList.add(new BookBilling(false,"s1_bk5"));
        bookBillingArrayList.add(new BookBilling(false,"s1_bk6"));
        bookBillingArrayList.add(new BookBilling(false,"s1_bk7"));
        bookBillingArrayList.add(new BookBilling(false,"s1_bk8"));

        bookBillingArrayList.add(new BookBilling(false,"s2_bk6_bio"));
        bookBillingArrayList.add(new BookBilling(false,"s2_bk6_chem"));
        bookBillingArrayList.add(new BookBilling(false,"s2_bk6_phy"));
        bookBillingArrayList.add(new BookBilling(false,"s2_bk7_bio"));
        bookBillingArrayList.add(new BookBilling(false,"s2_bk7_chem"));
        bookBillingArrayList.add(new BookBilling(false,"s2_bk7_phy"));
        bookBillingArrayList.add(new BookBilling(false,"s2_bk8_bio"));
        bookBillingArrayList.add(new BookBilling(false,"s2_bk8_chem"));
        bookBillingArrayList.add(new BookBilling(false,"s2_bk8_phy"));

        bookBillingArrayList.add(new BookBilling(false,"s3_bk6"));
        bookBillingArrayList.add(new BookBilling(false,"s3_bk7"));
        bookBillingArrayList.add(new BookBilling(false,"s3_bk8"));
        bookBillingArrayList.add(new BookBilling(false,"s4_bk6"));
        bookBillingArrayList.add(new BookBilling(false,"s4_bk7"));
        bookBillingArrayList.add(new BookBilling(false,"s4_bk8"));
        bookBillingArrayList.add(new BookBilling(false,"s5_bk6"));
        bookBillingArrayList.add(new BookBilling(false,"s5_bk7"));
        bookBillingArrayList.add(new BookBilling(false,"s5_bk8"));

        bookBillingArrayList.add(new BookBilling(false,"s6_bk6_civic"));
        bookBillingArrayList.add(new BookBilling(false,"s6_bk6_geo"));
        bookBillingArrayList.add(new BookBilling(false,"s6_bk6_history"));
        bookBillingArrayList.add(new BookBilling(false,"s6_bk7_civic"));
        bookBillingArrayList.add(new BookBilling(false,"s6_bk7_geo"));
        bookBillingArrayList.add(new BookBilling(false,"s6_bk7_history"));
        bookBillingArrayList.add(new BookBilling(false,"s6_bk8_civic"));
        bookBillingArrayList.add(new BookBilling(false,"s6_bk8_geo"));
        bookBillingArrayList.add(new BookBilling(false,"s6_bk8_history"));

        bookBillingArrayList.add(new BookBilling(false,"s7_bk1_sem1"));
        bookBillingArrayList.add(new BookBilling(false,"s7_bk1_sem2"));
        bookBillingArrayList.add(new BookBilling(false,"s7_bk2_sem1"));
        bookBillingArrayList.add(new BookBilling(false,"s7_bk2_sem2"));
        bookBillingArrayList.add(new BookBilling(false,"s7_bk3_sem1"));
        bookBillingArrayList.add(new BookBilling(false,"s7_bk3_sem2"));
        bookBillingArrayList.add(new BookBilling(false,"s7_bk4_sem1"));
        bookBillingArrayList.add(new BookBilling(false,"s7_bk4_sem2"));
        bookBillingArrayList.add(new BookBilling(false,"s7_bk5_sem1"));
        bookBillingArrayList.add(new BookBilling(false,"s7_bk5_sem2"));

        bookBillingArrayList.add(new BookBilling(false,"s8_bk1_term1"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk1_term2"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk1_term3"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk2_term1"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk2_term2"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk2_term3"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk3_term1"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk3_term2"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk3_term3"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk4_term1"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk4_term2"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk4_term3"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk5_term1"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk5_term2"));
        bookBillingArrayList.add(new BookBilling(false,"s8_bk5_term3"));

        bookBillingArrayList.add(new BookBilling(false,"s9_bk1"));
        bookBillingArrayList.add(new BookBilling(false,"s9_bk2"));

        bookBillingArrayList.add(new BookBilling(false,"s10_bk1"));
        bookBillingArrayList.add(new BookBilling(false,"s10_bk2"));
        bookBillingArrayList.add(new BookBilling(false,"s10_bk3"));
        bookBillingArrayList.add(new BookBilling(false,"s10_bk4"));
        bookBillingArrayList.add(new BookBilling(false,"s10_bk5"));
        bookBillingArrayList.add(new BookBilling(false,"s10_bk6"));
        bookBillingArrayList.add(new BookBilling(false,"s10_bk7"));
        bookBillingArrayList.add(new BookBilling(false,"s10_bk8"));

        bookBillingArrayList.add(new BookBilling(false,"s11_bk1"));
        bookBillingArrayList.add(new BookBilling(false,"s11_bk2"));
        bookBillingArrayList.add(new BookBilling(false,"s11_bk3"));
        bookBillingArrayList.add(new BookBilling(false,"s11_bk4"));
        bookBillingArrayList.add(new BookBilling(false,"s11_bk5"));
        bookBillingArrayList.add(new BookBilling(false,"s11_bk6"));
        bookBillingArrayList.add(new BookBilling(false,"s11_bk7"));
        bookBillingArrayList.add(new BookBilling(false,"s11_bk8"));

        bookBillingArrayList.add(new BookBilling(false,"s12_bk1"));
        bookBillingArrayList.add(new BookBilling(false,"s12_bk2"));
        bookBillingArrayList.add(new BookBilling(false,"s12_bk3"));
        bookBillingArrayList.add(new BookBilling(false,"s12_bk4"));
        bookBillingArrayList.add(new BookBilling(false,"s12_bk5"));
        bookBillingArrayList.add(new BookBilling(false,"s12_bk6"));
        bookBillingArrayList.add(new BookBilling(false,"s12_bk7"));
        bookBillingArrayList.add(new BookBilling(false,"s12_bk8"));

        // Saves the seeded list so the static methods, which both reload from PreferencesHelper
        // before scanning, can find these keys.
        PreferencesHelper.setbookbillinglist(bookBillingArrayList);

    }

    /**
     * Reloads the saved list, sets the flag on every entry whose key equals bookname, and writes
     * each changed entry back at its index. Unlike the lookup, it does not stop at the first
     * match. If nothing matches, nothing is written.
     */
    public static void setBookBillingstatus(boolean status,String bookname)
    {
       bookBillingArrayList.clear();
        bookBillingArrayList  =PreferencesHelper.getbookbillinglist();

        for(int i=0;i<bookBillingArrayList.size();i++){
            BookBilling bookBilling=bookBillingArrayList.get(i);
            if(bookBilling.getBookname().equals(bookname)){
                bookBilling.setPaidstatus(status);
                // i is the entry's position in the reloaded list and is handed to
                // PreferencesHelper together with the updated entry.
                PreferencesHelper.setBookBillingstatus(i, bookBilling);
            }
        }
    }

    public boolean isPaidstatus() {
        return paidstatus;
    }

    public String getBookname() {
        return bookname;
    }

    public void setPaidstatus(boolean paidstatus) {
        this.paidstatus = paidstatus;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }
}
