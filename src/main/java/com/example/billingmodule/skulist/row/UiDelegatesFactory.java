/*
 * Builds a fixed lookup table from sku id strings to row delegates, then routes sku-list work
 * through it. The constructor fills the table once with 92 entries, each a new delegate given the
 * same BillingProvider. getSkuList filters the table's keys by the type each delegate reports,
 * giving the ids to show for one billing type. onBindViewHolder and onButtonClicked then dispatch
 * each row by looking up its sku in the same table, so the ids they receive must be among the keys
 * registered at construction.
 */
package com.example.billingmodule.skulist.row;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.aHappyWorld.AHWOne;
import com.example.billingmodule.skulist.row.aHappyWorld.AHWTwo;
import com.example.billingmodule.skulist.row.aroundTheWorld.ATWEight;
import com.example.billingmodule.skulist.row.aroundTheWorld.ATWSeven;
import com.example.billingmodule.skulist.row.aroundTheWorld.ATWSix;
import com.example.billingmodule.skulist.row.bundle.BundleClassFive;
import com.example.billingmodule.skulist.row.bundle.BundleClassSix;
import com.example.billingmodule.skulist.row.gkMagic.GkEight;
import com.example.billingmodule.skulist.row.gkMagic.GkFive;
import com.example.billingmodule.skulist.row.gkMagic.GkFour;
import com.example.billingmodule.skulist.row.gkMagic.GkOne;
import com.example.billingmodule.skulist.row.gkMagic.GkSeven;
import com.example.billingmodule.skulist.row.gkMagic.GkSix;
import com.example.billingmodule.skulist.row.gkMagic.GkThree;
import com.example.billingmodule.skulist.row.gkMagic.GkTwo;
import com.example.billingmodule.skulist.row.googleSample.GasDelegate;
import com.example.billingmodule.skulist.row.googleSample.GoldMonthlyDelegate;
import com.example.billingmodule.skulist.row.googleSample.GoldYearlyDelegate;
import com.example.billingmodule.skulist.row.googleSample.PremiumDelegate;
import com.example.billingmodule.skulist.row.grammarPlus.GpClassEight;
import com.example.billingmodule.skulist.row.grammarPlus.GpClassFive;
import com.example.billingmodule.skulist.row.grammarPlus.GpClassFour;
import com.example.billingmodule.skulist.row.grammarPlus.GpClassOne;
import com.example.billingmodule.skulist.row.grammarPlus.GpClassSeven;
import com.example.billingmodule.skulist.row.grammarPlus.GpClassSix;
import com.example.billingmodule.skulist.row.grammarPlus.GpClassThree;
import com.example.billingmodule.skulist.row.grammarPlus.GpClassTwo;
import com.example.billingmodule.skulist.row.integratedSocial.IntSocialEight;
import com.example.billingmodule.skulist.row.integratedSocial.IntSocialSeven;
import com.example.billingmodule.skulist.row.integratedSocial.IntSocialSix;
import com.example.billingmodule.skulist.row.livingScience.LsEightBio;
import com.example.billingmodule.skulist.row.livingScience.LsEightChem;
import com.example.billingmodule.skulist.row.livingScience.LsEightPhy;
import com.example.billingmodule.skulist.row.livingScience.LsSevenBio;
import com.example.billingmodule.skulist.row.livingScience.LsSevenChem;
import com.example.billingmodule.skulist.row.livingScience.LsSevenPhy;
import com.example.billingmodule.skulist.row.livingScience.LsSixBio;
import com.example.billingmodule.skulist.row.livingScience.LsSixChem;
import com.example.billingmodule.skulist.row.livingScience.LsSixPhy;
import com.example.billingmodule.skulist.row.pastAndPresent.PAPEight;
import com.example.billingmodule.skulist.row.pastAndPresent.PAPSeven;
import com.example.billingmodule.skulist.row.pastAndPresent.PAPSix;
import com.example.billingmodule.skulist.row.rightClick.RCEight;
import com.example.billingmodule.skulist.row.rightClick.RCFive;
import com.example.billingmodule.skulist.row.rightClick.RCFour;
import com.example.billingmodule.skulist.row.rightClick.RCOne;
import com.example.billingmodule.skulist.row.rightClick.RCSeven;
import com.example.billingmodule.skulist.row.rightClick.RCSix;
import com.example.billingmodule.skulist.row.rightClick.RCThree;
import com.example.billingmodule.skulist.row.rightClick.RCTwo;
import com.example.billingmodule.skulist.row.rivers.RiversFiveTermOne;
import com.example.billingmodule.skulist.row.rivers.RiversFiveTermThree;
import com.example.billingmodule.skulist.row.rivers.RiversFiveTermTwo;
import com.example.billingmodule.skulist.row.rivers.RiversFourTermOne;
import com.example.billingmodule.skulist.row.rivers.RiversFourTermThree;
import com.example.billingmodule.skulist.row.rivers.RiversFourTermTwo;
import com.example.billingmodule.skulist.row.rivers.RiversOneTermOne;
import com.example.billingmodule.skulist.row.rivers.RiversOneTermThree;
import com.example.billingmodule.skulist.row.rivers.RiversOneTermTwo;
import com.example.billingmodule.skulist.row.rivers.RiversThreeTermOne;
import com.example.billingmodule.skulist.row.rivers.RiversThreeTermThree;
import com.example.billingmodule.skulist.row.rivers.RiversThreeTermTwo;
import com.example.billingmodule.skulist.row.rivers.RiversTwoTermOne;
import com.example.billingmodule.skulist.row.rivers.RiversTwoTermThree;
import com.example.billingmodule.skulist.row.rivers.RiversTwoTermTwo;
import com.example.billingmodule.skulist.row.splash.SplashFiveSemOne;
import com.example.billingmodule.skulist.row.splash.SplashFiveSemTwo;
import com.example.billingmodule.skulist.row.splash.SplashFourSemOne;
import com.example.billingmodule.skulist.row.splash.SplashFourSemTwo;
import com.example.billingmodule.skulist.row.splash.SplashOneSemOne;
import com.example.billingmodule.skulist.row.splash.SplashOneSemTwo;
import com.example.billingmodule.skulist.row.splash.SplashThreeSemOne;
import com.example.billingmodule.skulist.row.splash.SplashThreeSemTwo;
import com.example.billingmodule.skulist.row.splash.SplashTwoSemOne;
import com.example.billingmodule.skulist.row.splash.SplashTwoSemTwo;
import com.example.billingmodule.skulist.row.triSocial.TriSocialEightCivic;
import com.example.billingmodule.skulist.row.triSocial.TriSocialEightGeo;
import com.example.billingmodule.skulist.row.triSocial.TriSocialEightHistory;
import com.example.billingmodule.skulist.row.triSocial.TriSocialSevenCivic;
import com.example.billingmodule.skulist.row.triSocial.TriSocialSevenGeo;
import com.example.billingmodule.skulist.row.triSocial.TriSocialSevenHistory;
import com.example.billingmodule.skulist.row.triSocial.TriSocialSixCivic;
import com.example.billingmodule.skulist.row.triSocial.TriSocialSixGeo;
import com.example.billingmodule.skulist.row.triSocial.TriSocialSixHistory;
import com.example.billingmodule.skulist.row.yesWeCan.YWCEight;
import com.example.billingmodule.skulist.row.yesWeCan.YWCFive;
import com.example.billingmodule.skulist.row.yesWeCan.YWCFour;
import com.example.billingmodule.skulist.row.yesWeCan.YWCOne;
import com.example.billingmodule.skulist.row.yesWeCan.YWCSeven;
import com.example.billingmodule.skulist.row.yesWeCan.YWCSix;
import com.example.billingmodule.skulist.row.yesWeCan.YWCThree;
import com.example.billingmodule.skulist.row.yesWeCan.YWCTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each sku id to the delegate that manages its row in the sku list.
 */
public class UiDelegatesFactory {

    /**
     * Keyed by sku id. It is filled only in the constructor and never changed afterwards, so the
     * set of known skus and their delegates stays fixed for the life of this factory. One delegate
     * instance serves every row that carries its sku.
     */
    private final Map<String, UiManagingDelegate> uiDelegates;

    /**
     * Every delegate receives the same billingProvider reference, so they all share whatever state
     * that provider holds. All keys below are distinct. HashMap.put replaces an existing mapping,
     * so repeating a key would drop the earlier delegate and shrink the lists returned by
     * getSkuList.
     */
    public UiDelegatesFactory(BillingProvider billingProvider) {
        // Created before any put so the final field is assigned exactly once, before the map is
        // filled.
        uiDelegates = new HashMap<>();

        // The first four ids are plain words. The rest follow a pattern of an s-number or bundle
        // prefix, a bk-number and, in some groups, a further suffix such as _bio, _sem1 or _term1,
        // each bound to its own delegate class.
        uiDelegates.put("gas", new GasDelegate(billingProvider));
        uiDelegates.put("gold_monthly", new GoldMonthlyDelegate(billingProvider));
        uiDelegates.put("gold_yearly", new GoldYearlyDelegate(billingProvider));
        uiDelegates.put("premium", new PremiumDelegate(billingProvider));

        // The s1 group registers bk1 through bk8 with no suffix, giving 8 ids.
        uiDelegates.put("s1_bk1", new GpClassOne(billingProvider));
        uiDelegates.put("s1_bk2", new GpClassTwo(billingProvider));
        uiDelegates.put("s1_bk3", new GpClassThree(billingProvider));
        uiDelegates.put("s1_bk4", new GpClassFour(billingProvider));
        uiDelegates.put("s1_bk5", new GpClassFive(billingProvider));
        uiDelegates.put("s1_bk6", new GpClassSix(billingProvider));
        uiDelegates.put("s1_bk7", new GpClassSeven(billingProvider));
        uiDelegates.put("s1_bk8", new GpClassEight(billingProvider));

        // In this group and in the s6, s7 and s8 groups, one bk number maps to several ids, one
        // per suffix. Each suffix is therefore a separate sku with its own delegate; for example,
        // 3 bk numbers times 3 suffixes gives these 9 ids.
        uiDelegates.put("s2_bk6_bio", new LsSixBio(billingProvider));
        uiDelegates.put("s2_bk6_chem", new LsSixChem(billingProvider));
        uiDelegates.put("s2_bk6_phy", new LsSixPhy(billingProvider));
        uiDelegates.put("s2_bk7_bio", new LsSevenBio(billingProvider));
        uiDelegates.put("s2_bk7_chem", new LsSevenChem(billingProvider));
        uiDelegates.put("s2_bk7_phy", new LsSevenPhy(billingProvider));
        uiDelegates.put("s2_bk8_bio", new LsEightBio(billingProvider));
        uiDelegates.put("s2_bk8_chem", new LsEightChem(billingProvider));
        uiDelegates.put("s2_bk8_phy", new LsEightPhy(billingProvider));

        uiDelegates.put("s3_bk6", new ATWSix(billingProvider));
        uiDelegates.put("s3_bk7", new ATWSeven(billingProvider));
        uiDelegates.put("s3_bk8", new ATWEight(billingProvider));
        uiDelegates.put("s4_bk6", new PAPSix(billingProvider));
        uiDelegates.put("s4_bk7", new PAPSeven(billingProvider));
        uiDelegates.put("s4_bk8", new PAPEight(billingProvider));

        uiDelegates.put("s5_bk6", new IntSocialSix(billingProvider));
        uiDelegates.put("s5_bk7", new IntSocialSeven(billingProvider));
        uiDelegates.put("s5_bk8", new IntSocialEight(billingProvider));

        uiDelegates.put("s6_bk6_civic", new TriSocialSixCivic(billingProvider));
        uiDelegates.put("s6_bk6_geo", new TriSocialSixGeo(billingProvider));
        uiDelegates.put("s6_bk6_history", new TriSocialSixHistory(billingProvider));
        uiDelegates.put("s6_bk7_civic", new TriSocialSevenCivic(billingProvider));
        uiDelegates.put("s6_bk7_geo", new TriSocialSevenGeo(billingProvider));
        uiDelegates.put("s6_bk7_history", new TriSocialSevenHistory(billingProvider));
        uiDelegates.put("s6_bk8_civic", new TriSocialEightCivic(billingProvider));
        uiDelegates.put("s6_bk8_geo", new TriSocialEightGeo(billingProvider));
        uiDelegates.put("s6_bk8_history", new TriSocialEightHistory(billingProvider));

        // 5 bk numbers times 2 sem suffixes gives 10 ids in this group.
        uiDelegates.put("s7_bk1_sem1", new SplashOneSemOne(billingProvider));
        uiDelegates.put("s7_bk1_sem2", new SplashOneSemTwo(billingProvider));
        uiDelegates.put("s7_bk2_sem1", new SplashTwoSemOne(billingProvider));
        uiDelegates.put("s7_bk2_sem2", new SplashTwoSemTwo(billingProvider));
        uiDelegates.put("s7_bk3_sem1", new SplashThreeSemOne(billingProvider));
        uiDelegates.put("s7_bk3_sem2", new SplashThreeSemTwo(billingProvider));
        uiDelegates.put("s7_bk4_sem1", new SplashFourSemOne(billingProvider));
        uiDelegates.put("s7_bk4_sem2", new SplashFourSemTwo(billingProvider));
        uiDelegates.put("s7_bk5_sem1", new SplashFiveSemOne(billingProvider));
        uiDelegates.put("s7_bk5_sem2", new SplashFiveSemTwo(billingProvider));

        // This is the largest group: 5 bk numbers times 3 term suffixes gives 15 ids.
        uiDelegates.put("s8_bk1_term1", new RiversOneTermOne(billingProvider));
        uiDelegates.put("s8_bk1_term2", new RiversOneTermTwo(billingProvider));
        uiDelegates.put("s8_bk1_term3", new RiversOneTermThree(billingProvider));
        uiDelegates.put("s8_bk2_term1", new RiversTwoTermOne(billingProvider));
        uiDelegates.put("s8_bk2_term2", new RiversTwoTermTwo(billingProvider));
        uiDelegates.put("s8_bk2_term3", new RiversTwoTermThree(billingProvider));
        uiDelegates.put("s8_bk3_term1", new RiversThreeTermOne(billingProvider));
        uiDelegates.put("s8_bk3_term2", new RiversThreeTermTwo(billingProvider));
        uiDelegates.put("s8_bk3_term3", new RiversThreeTermThree(billingProvider));
        uiDelegates.put("s8_bk4_term1", new RiversFourTermOne(billingProvider));
        uiDelegates.put("s8_bk4_term2", new RiversFourTermTwo(billingProvider));
        uiDelegates.put("s8_bk4_term3", new RiversFourTermThree(billingProvider));
        uiDelegates.put("s8_bk5_term1", new RiversFiveTermOne(billingProvider));
        uiDelegates.put("s8_bk5_term2", new RiversFiveTermTwo(billingProvider));
        uiDelegates.put("s8_bk5_term3", new RiversFiveTermThree(billingProvider));

        uiDelegates.put("s9_bk1", new AHWOne(billingProvider));
        uiDelegates.put("s9_bk2", new AHWTwo(billingProvider));

        // The s10, s11 and s12 groups each register bk1 through bk8 with no suffix, giving 8 ids
        // per group.
        uiDelegates.put("s10_bk1", new GkOne(billingProvider));
        uiDelegates.put("s10_bk2", new GkTwo(billingProvider));
        uiDelegates.put("s10_bk3", new GkThree(billingProvider));
        uiDelegates.put("s10_bk4", new GkFour(billingProvider));
        uiDelegates.put("s10_bk5", new GkFive(billingProvider));
        uiDelegates.put("s10_bk6", new GkSix(billingProvider));
        uiDelegates.put("s10_bk7", new GkSeven(billingProvider));
        uiDelegates.put("s10_bk8", new GkEight(billingProvider));

        uiDelegates.put("s11_bk1", new YWCOne(billingProvider));
        uiDelegates.put("s11_bk2", new YWCTwo(billingProvider));
        uiDelegates.put("s11_bk3", new YWCThree(billingProvider));
        uiDelegates.put("s11_bk4", new YWCFour(billingProvider));
        uiDelegates.put("s11_bk5", new YWCFive(billingProvider));
        uiDelegates.put("s11_bk6", new YWCSix(billingProvider));
        uiDelegates.put("s11_bk7", new YWCSeven(billingProvider));
        uiDelegates.put("s11_bk8", new YWCEight(billingProvider));

        uiDelegates.put("s12_bk1", new RCOne(billingProvider));
        uiDelegates.put("s12_bk2", new RCTwo(billingProvider));
        uiDelegates.put("s12_bk3", new RCThree(billingProvider));
        uiDelegates.put("s12_bk4", new RCFour(billingProvider));
        uiDelegates.put("s12_bk5", new RCFive(billingProvider));
        uiDelegates.put("s12_bk6", new RCSix(billingProvider));
        uiDelegates.put("s12_bk7", new RCSeven(billingProvider));
        uiDelegates.put("s12_bk8", new RCEight(billingProvider));

        // The bundle ids use a bundle prefix instead of an s-number, but they are stored and
        // looked up the same way as every other entry.
        uiDelegates.put("bundle_bk5", new BundleClassFive(billingProvider));
        uiDelegates.put("bundle_bk6", new BundleClassSix(billingProvider));
    }

    /**
     * Returns a new list on each call, holding every registered id whose delegate's getType()
     * equals billingType. If none match, the list is empty rather than null. For example, if only
     * the gold_monthly and gold_yearly delegates reported a type equal to billingType, the result
     * would hold exactly those two ids.
     */
    public final List<String> getSkuList(String billingType) {
        final ArrayList<String> list = new ArrayList<>();
        // The order follows HashMap iteration, which is not tied to insertion order. Callers
        // should not expect the ids to come back in the order the constructor registered them.
        for (String skuKey : uiDelegates.keySet()) {
            // The key comes straight from keySet, and no null value is ever stored, so this lookup
            // always finds a delegate.
            UiManagingDelegate delegate = uiDelegates.get(skuKey);
            // equals is called on the delegate's type with billingType as the argument. Under the
            // equals contract, a null argument yields false, so a null billingType matches nothing
            // and produces an empty list.
            if (delegate.getType().equals(billingType)) {
                list.add(skuKey);
            }
        }
        return list;
    }

    /**
     * Dispatches to the delegate registered for this row's sku. The sku must be one of the
     * constructor's keys. For any other id the map returns null, and the call throws
     * NullPointerException before any binding happens.
     */
    public void onBindViewHolder(SkuRowData data, RowViewHolder holder) {
        uiDelegates.get(data.getSku()).onBindViewHolder(data, holder);
    }

    /**
     * Routes a click on a row's button to the same delegate that bound the row, found by the same
     * sku lookup. The same precondition holds: an unregistered sku makes get return null and the
     * call throw NullPointerException.
     */
    public void onButtonClicked(SkuRowData data) {
        uiDelegates.get(data.getSku()).onButtonClicked(data);
    }
}
