/*
 * Stores notification messages with their date strings in three tables of the same shape (general,
 * motivational and English) and reads each table back newest-first. Each add method opens the
 * writable database, inserts one row and closes it. Each getAll method opens a readable database,
 * walks a cursor from the last row to the first into a list, and closes both. The schema is
 * version 1, and an upgrade drops all three tables and recreates them empty.
 */
package com.raldebex.practiceapp.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldebex.practiceapp.bean.NotificationBean;
import com.raldebex.practiceapp.model.ResponseString;

import java.util.ArrayList;
import java.util.List;

public class MySQLiteHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = ResponseString.APP;
	// Database version
	private static final int DATABASE_VERSION = 1;
	// Table Name
	private static final String TABLE_NOTIFICATION_LIST = "tableNotification";
	private static final String TABLE_MOTIVATIONAL_PRO_LIST = "tableMotivationalNotification";
	private static final String TABLE_ENGLSH_PRO_LIST = "tableEnglishNotification";
	// Column names
	private static final String KEY_NOTIFICAITON_MESSAGE = "message";
	private static final String KEY_DATE = "date";
	private static final String[] COLUMNS_ADVERTIMSENT = { KEY_DATE, KEY_NOTIFICAITON_MESSAGE };

	public MySQLiteHelper(Context context) {
		// A null cursor factory gives default cursors. With version 1, onCreate runs when the
		// database file is first opened, and onUpgrade runs only after this constant is raised.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQL Query to create table notification list
		String CREATE_NOTIFICATION_LIST_TABLE = "CREATE TABLE " + TABLE_NOTIFICATION_LIST + " ( " +
				KEY_DATE + " varchar(50) NOT NULL ," + KEY_NOTIFICAITON_MESSAGE + " varchar(500) NOT NULL ) ";

		// SQL Query to create table motivational notification list
		String CREATE_MOTIVATIONAL_PRO_LIST_TABLE = "CREATE TABLE " + TABLE_MOTIVATIONAL_PRO_LIST + " ( " +
				KEY_DATE + " varchar(50) NOT NULL ," + KEY_NOTIFICAITON_MESSAGE + " varchar(500) NOT NULL ) ";

		// SQL Query to create table english notification list
		String CREATE_ENGLSH_PRO_LIST_TABLE = "CREATE TABLE " + TABLE_ENGLSH_PRO_LIST + " ( " +
				KEY_DATE + " varchar(50) NOT NULL ," + KEY_NOTIFICAITON_MESSAGE + " varchar(500) NOT NULL ) ";

		// creating table
		db.execSQL(CREATE_NOTIFICATION_LIST_TABLE);
		// All three tables put date first and message second. The readers rely on that order when
		// they take columns 0 and 1 of SELECT *.
		db.execSQL(CREATE_MOTIVATIONAL_PRO_LIST_TABLE);
		db.execSQL(CREATE_ENGLSH_PRO_LIST_TABLE);
	}

	/**
	 * The version numbers are ignored and nothing is migrated, so every stored notification is
	 * lost whenever the version goes up.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION_LIST);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_MOTIVATIONAL_PRO_LIST);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ENGLSH_PRO_LIST);

		// Create tables again
		onCreate(db);
	}

	/**
	 * Each call adds a new row. There is no key, so adding the same bean twice stores two rows. If
	 * the date or message is null, the NOT NULL constraint makes insert return -1, which is
	 * ignored, and no row is added.
	 */
	public void addNotification(NotificationBean Obj) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues(); // for key/value pair
		values.put(KEY_DATE, Obj.getDate());
		values.put(KEY_NOTIFICAITON_MESSAGE, Obj.getMessage());
		db.insert(TABLE_NOTIFICATION_LIST, null, values);
		// The connection is closed after every insert, so each later call opens it again.
		db.close();
	}

	/**
	 * This is the same single-row insert, into the motivational table.
	 */
	public void addMotivationalProNotification(NotificationBean Obj) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues(); // for key/value pair
		values.put(KEY_DATE, Obj.getDate());
		values.put(KEY_NOTIFICAITON_MESSAGE, Obj.getMessage());
		db.insert(TABLE_MOTIVATIONAL_PRO_LIST, null, values);
		db.close();
	}
	/**
	 * This is the same single-row insert, into the English table.
	 */
	public void addEnglishProNotification(NotificationBean Obj) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues(); // for key/value pair
		values.put(KEY_DATE, Obj.getDate());
		values.put(KEY_NOTIFICAITON_MESSAGE, Obj.getMessage());
		db.insert(TABLE_ENGLSH_PRO_LIST, null, values);
		db.close();
	}
	/**
	 * SELECT * has no ORDER BY, so rows come in the table's stored order, usually insertion order.
	 * Reading backwards then puts the newest first: rows inserted A, B, C give the list C, B, A.
	 */
	public List<NotificationBean> getAllNotifications() {
		List<NotificationBean> notificationList = new ArrayList<NotificationBean>();
		String query = "SELECT * FROM " + TABLE_NOTIFICATION_LIST;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, null);
			// The result of this call is discarded. The if repeats the move, and on an empty table
			// it returns false, so an empty list is returned.
			cursor.moveToLast();
			if (cursor.moveToLast()) {
				do {
					NotificationBean beanObj = new NotificationBean();
					beanObj.setDate(cursor.getString(0));
					beanObj.setMessage(cursor.getString(1));
					notificationList.add(beanObj);
				} while (cursor.moveToPrevious());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
			db.close();
		}
		return notificationList;
	}
	/**
	 * This uses the same last-to-first read as getAllNotifications, over the motivational table.
	 */
	public List<NotificationBean> getAllMoticationalProNotifications() {
		List<NotificationBean> notificationList = new ArrayList<NotificationBean>();
		String query = "SELECT * FROM " + TABLE_MOTIVATIONAL_PRO_LIST;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, null);
			cursor.moveToLast();
			if (cursor.moveToLast()) {
				do {
					NotificationBean beanObj = new NotificationBean();
					beanObj.setDate(cursor.getString(0));
					beanObj.setMessage(cursor.getString(1));
					notificationList.add(beanObj);
				} while (cursor.moveToPrevious());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
			db.close();
		}
		return notificationList;
	}
	/**
	 * This uses the same last-to-first read as getAllNotifications, over the English table.
	 */
	public List<NotificationBean> getAllEnglishProNotifications() {
		List<NotificationBean> notificationList = new ArrayList<NotificationBean>();
		String query = "SELECT * FROM " + TABLE_ENGLSH_PRO_LIST;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, null);
			cursor.moveToLast();
			if (cursor.moveToLast()) {
				do {
					NotificationBean beanObj = new NotificationBean();
					beanObj.setDate(cursor.getString(0));
					beanObj.setMessage(cursor.getString(1));
					notificationList.add(beanObj);
				} while (cursor.moveToPrevious());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
			db.close();
		}
		return notificationList;
	}
}
