/*
 * Keeps student profile rows and per-exercise score rows in a local SQLite file, creating both
 * tables on first open and rebuilding them when the version changes. Saving a profile updates the
 * rows with the same student name, or adds a row if none match. Saving a score adds a row and then
 * copies the whole database file into the app's files directory. getscore counts matching score
 * rows and leaves the count in an instance field, so getReturnattempt must be read on the same
 * instance after getscore has run.
 */
package com.raldebex.practiceapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

/**
 * Database class(SQLite)
 * creates table to store student and their academic records
 */

public class MyCustomDataBase extends SQLiteOpenHelper {

    /**
     * Also used as the backup file's name, so the live database and its copy share one name in two
     * directories.
     */
    public static String DATABASE_NAME = "student.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops both tables together with
     * all their rows.
     */
    public static int DATABASE_VERSION = 1;
    public static String TABLE_STUDENTRECORD = "StudentRecord";
    public static String TABLE_STUDENTSCORE = "StudentScore";
    public static String STUDENT_NAME = "studentname";
    public static String STUDENT_SCHOOL = "studentschool";
    public static String STUDENT_CLASS = "studentclass";
    public static String STUDENT_COURSE = "studentcourse";
    public static String STUDENT_SUBJECT = "studentsubject";
    public static String STUDENT_CHAPTER = "studentchapter";
    public static String EXERCISETYPE = "exercisetype";
    public static String EXERCISENUMBER = "exercisenumber";
    public static String ATTEMPTS = "attempts";
    public static String SCORE = "score";

    Context context;

    /**
     * Row count from the latest getscore call on this instance; 0 until one runs.
     */
    int returnattempt;

    public MyCustomDataBase(Context context) {
        // The final null keeps SQLite's default error handler.
        super(context, DATABASE_NAME, null, DATABASE_VERSION,null);

        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createstudenttable="Create Table " + TABLE_STUDENTRECORD
                +"(id INTEGER PRIMARY KEY AUTOINCREMENT, "
                +STUDENT_NAME +" text, "+STUDENT_SCHOOL+" text,"+STUDENT_CLASS+" text,"+STUDENT_COURSE+" text,"+STUDENT_SUBJECT+" text)";
        db.execSQL(createstudenttable);

        // Only attempts has an integer column; the score and every key column are stored and
        // compared as text.
        String createstudentrecord="Create Table " + TABLE_STUDENTSCORE
                +"(id INTEGER PRIMARY KEY AUTOINCREMENT, "
                +STUDENT_COURSE +" text, "+STUDENT_SUBJECT+" text,"+STUDENT_CHAPTER+"  text,"+EXERCISETYPE+" text,"+EXERCISENUMBER+" text,"+ATTEMPTS+" int,"+SCORE+" text)";
        db.execSQL(createstudentrecord);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STUDENTRECORD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STUDENTSCORE);
        // Recreates both tables empty, through the same path as a first install.
        onCreate(db);
    }

    public void insertvaluestudentrecord(ContentValues contentValues) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        // updates the existing row of this student, inserts a new one if none matched
        int returnupdate = sqLiteDatabase.update(TABLE_STUDENTRECORD, contentValues,
                STUDENT_NAME + "=?",
                new String[]{String.valueOf(contentValues.getAsString(STUDENT_NAME))});

        // update returns the number of rows it changed, so 0 means no row had this name; if
        // several rows share the name, all of them were updated and nothing is inserted.
        if (returnupdate == 0)
            sqLiteDatabase.insert(TABLE_STUDENTRECORD, null, contentValues);

        sqLiteDatabase.close();
    }

    public void insertvaluestudentscore(ContentValues contentValues) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.insert(TABLE_STUDENTSCORE, null, contentValues);
        sqLiteDatabase.close();
        // The backup runs after every score insert, once the connection opened here is closed.
        backUpDataBase(context);
    }

    /**
     * All five values must match exactly as text. The number of matching rows is kept for
     * getReturnattempt, and is 0 when nothing matches.
     */
    public void getscore(String coursename,String subjectname,String chaptername,String exercisetype,String exercisenumber)
    {
        SQLiteDatabase sqLiteDatabase=this.getReadableDatabase();


        String[] FIELDCLAUSE={EXERCISETYPE,ATTEMPTS,SCORE};
        String WHERECLAUSE=STUDENT_COURSE+"=? AND "+STUDENT_SUBJECT+"=? AND "+STUDENT_CHAPTER+"=? AND "+EXERCISETYPE+"=? AND "+EXERCISENUMBER+"=?";
        String[] ARGS={coursename,subjectname,chaptername,exercisetype,exercisenumber};

        Cursor cursor=sqLiteDatabase.query(TABLE_STUDENTSCORE, FIELDCLAUSE, WHERECLAUSE, ARGS, null, null, null);

        int count= cursor.getCount();
        // Example: three stored rows with the same course, subject, chapter, type and number give
        // 3.
        setReturnattempt(count);

        cursor.close();
    }

    public static boolean backUpDataBase(Context context){
        try {
            File sd = context.getFilesDir();
            String backupDBPath = MyCustomDataBase.DATABASE_NAME;
            // Read where SQLiteOpenHelper keeps the database.
            File currentDB = context.getDatabasePath(MyCustomDataBase.DATABASE_NAME);
            // Source and target differ only in directory, so the copy lands in getFilesDir() as
            // student.db.
            File backupDB = new File(sd, backupDBPath);

            FileChannel src = new FileInputStream(currentDB).getChannel();
            FileChannel dst = new FileOutputStream(backupDB).getChannel();
            // FileOutputStream empties any old backup when it opens, and transferFrom then writes
            // the whole source from position 0.
            dst.transferFrom(src, 0, src.size());
            src.close();
            dst.close();

        } catch (Exception e) {
            // A failure, such as a missing database file, shows as a long toast with the exception
            // text instead of being thrown.
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }

        // Also reached after the catch, so the result is true whether or not the copy succeeded.
        return true;
    }

    public int getReturnattempt() {
        return returnattempt;
    }

    public void setReturnattempt(int returnattempt) {
        this.returnattempt = returnattempt;
    }

}
