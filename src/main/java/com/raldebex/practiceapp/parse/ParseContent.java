/*
 * Turns a server JSON array of dashboard sections into exercise and question beans kept in public
 * static lists, and builds the registration form parameters from stored preferences.
 * DataComputation first clears every static list, then handles each section by its dashboardType:
 * plain exercises, English chapters with comprehension, grammar and vocabulary parts, or
 * grammar-plus items split by their grammarPlus type. Each question array becomes QuestionBean
 * objects wrapped in a child ExerciseBean. That child goes both into a flat list for its kind and
 * into its parent's list of lists. Finished sections are handed to PreferencesHelper, and the
 * static lists are shared by every instance and caller.
 */
package com.raldebex.practiceapp.parse;

import android.app.Activity;
import android.content.Context;

import com.raldebex.practiceapp.bean.EnglishChapterBean;
import com.raldebex.practiceapp.bean.ExerciseBean;
import com.raldebex.practiceapp.bean.OptionSelectBean;
import com.raldebex.practiceapp.bean.QuestionBean;
import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.model.ResponseString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances differ only in which constructor ran and which context they hold. Almost all state is
 * static, so a second instance that parses new data replaces what the first one built:
 * DataComputation clears and refills the same lists whichever instance calls it.
 */
public class ParseContent {
	private boolean EX_FLAG;

	/**
	 * Built in either constructor from the context it was given. Every value Registration sends is
	 * read through it, and every finished section DataComputation builds is passed to it.
	 */
	private PreferencesHelper pHelper;
	/**
	 * Set only by the Activity constructor; the Context constructor leaves it null.
	 * DataComputation passes this field as the last argument of every PreferencesHelper save call,
	 * so the constructor used decides what those calls receive.
	 */
	public Activity activity;
	/**
	 * Set only by the Context constructor; the Activity constructor leaves it null. Nothing else
	 * in this class reads it.
	 */
	public Context mContext;

	/**
	 * JSON keys and request parameter names. The ph_ names are the keys of the registration pairs;
	 * the rest name fields of the dashboard JSON that DataComputation reads. They are static but
	 * not final, so each lookup uses whatever value the field holds when it runs.
	 */
	public static String   ph_UserName = "uname", ph_SchoolName = "sname", ph_City = "city",
			ph_otherCity = "city", ph_State = "state", ph_otherState = "otherstate", ph_Email = "email", ph_DeviceId =
			"deviceId", ph_DeviceName = "devicename", ph_AppId = "appid", CHAPTER_NAME = "chapterName",
			DASHBOARD_ITEMS = "dashboardItems", DASHBOARD_TYPE = "dashboardType", DASHBOARD_ITEM = "dashboardItem",
			ITEM_NAME = "itemName", PDF_LINK = "pdfLink",
			GRAMMAR_PLUS_TYPE = "grammarPlus", MCQ_QUESTIONS_ARRAY = "mcqQuestionArray", TYPING_QUESTIONS_ARRAY =
			"typingQuestionArray", MCQ_EXERCISE = "mcqExercise", TYPING_EXERCISE = "typingExercise",
			GRAMMAR_PLUS_ITEM = "grammarPlusItem", MCQ_QUESTIONS_ARRAY_PAID = "mcqQuestionArrayPaid",
			TYPING_QUESTIONS_ARRAY_PAID = "typingQuestionArrayPaid", TYPING_QUESTIONS_ARRAY_1 =
					"typingQuestionArray1",
			TYPING_QUESTIONS_ARRAY_2 = "typingQuestionArray2", TYPING_QUESTIONS_ARRAY_1_PAID =
					"typingQuestionArray1Paid", TYPING_QUESTIONS_ARRAY_2_PAID = "typingQuestionArray2Paid",
			HAVE_COMPREHENSION = "haveComprehension", HAVE_GRAMMAR = "haveGrammar", HAVE_VOCABULARY = "haveVacabulary",
			COMPREHENSION_EXERCISE_ARRAY = "comprehensionExercise", GRAMMAR_EXERCISE_ARRAY = "grammarExercise",
			VOCABULARY_EXERCISE_ARRAY = "vacabularyExercise",

	HEAD = "head", IMAGE_LINK = "imageLink", QUESTION = "question", ANSWER_CHOICES = "answerChoices",
			CORRECT_ANSWER = "correctAnswer";

	/**
	 * Values of dashboardType that pick a branch in DataComputation. The match is exact and
	 * case-sensitive, so a section with any other type is skipped without error, once its two
	 * fields have been read.
	 */
	public static String EXERCISES = "EXERCISE", ENGLISH_EXERCISES = "ENGLISH_EXERCISE",
			GRAMMAR_PLUS_EXERCISE = "GRAMMAR_PLUS_EXERCISE";

	/**
	 * Results for plain exercise sections and grammar-plus rest items. EXERCISE_BEAN_LIST holds
	 * one parent bean per item. The MCQ and typing lists hold the child beans, with null where an
	 * array was empty or, in some branches, absent, so readers must expect null elements.
	 */
	public static List<ExerciseBean> EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> MCQ_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> TYPING_EXERCISE_BEAN_LIST = new ArrayList<>();

	/**
	 * Paid counterparts, filled from the Paid JSON arrays. Their child beans carry their questions
	 * through the paid setters, such as setExerciseListMcqpaid, rather than the free ones.
	 */
	public static List<ExerciseBean> MCQ_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();
	public static List<ExerciseBean> TYPING_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();


	/**
	 * Scratch question lists. Before each question array is read, DataComputation assigns a new
	 * list to MCQ_EXERCISE_LIST or TYPING_EXERCISE_LIST, so after a call they refer only to the
	 * last array of that kind, not to all questions parsed.
	 */
	public static List<QuestionBean> EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> MCQ_EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> TYPING_EXERCISE_LIST = new ArrayList<>();


	/**
	 * One chapter bean per English chapter, in JSON order, added whether or not the chapter had
	 * any exercise array.
	 */
	public static List<EnglishChapterBean> EGNLISH_CHAPTER_BEAN_LIST = new ArrayList<>();

	/**
	 * Comprehension results for English chapters. They grow across chapters: each chapter bean is
	 * handed the whole list as it stands, which includes the beans of earlier chapters in the same
	 * call.
	 */
	public static List<ExerciseBean> COMPREHENSION_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> COMPREHENSION_MCQ_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> COMPREHENSION_TYPING_EXERCISE_BEAN_LIST = new ArrayList<>();

	public static List<ExerciseBean> COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();
	public static List<ExerciseBean> COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();


	/**
	 * Scratch lists, replaced with a new list before each comprehension question array so that
	 * each child bean keeps its own questions.
	 */
	public static List<QuestionBean> COMPREHENSION_EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> COMPREHENSION_MCQ_EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> COMPREHENSION_TYPING_EXERCISE_LIST = new ArrayList<>();


	/**
	 * Grammar results for English chapters, built and shared in the same way as the comprehension
	 * lists above, but from the grammarExercise array.
	 */
	public static List<ExerciseBean> GRAMMAR_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_MCQ_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_TYPING_EXERCISE_BEAN_LIST = new ArrayList<>();

	public static List<ExerciseBean> GRAMMAR_MCQ_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_TYPING_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();


	public static List<QuestionBean> GRAMMAR_EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> GRAMMAR_MCQ_EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> GRAMMAR_TYPING_EXERCISE_LIST = new ArrayList<>();


	/**
	 * Vocabulary results for English chapters, filled from the vocabulary exercise array in the
	 * same pattern as the comprehension and grammar lists.
	 */
	public static List<ExerciseBean> VOCABULARY_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> VOCABULARY_MCQ_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> VOCABULARY_TYPING_EXERCISE_BEAN_LIST = new ArrayList<>();

	public static List<ExerciseBean> VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();
	public static List<ExerciseBean> VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();


	public static List<QuestionBean> VOCABULARY_EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> VOCABULARY_MCQ_EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> VOCABULARY_TYPING_EXERCISE_LIST = new ArrayList<>();

	/**
	 * Scratch question lists used by the composition, comprehension and vocabulary grammar-plus
	 * paths. Each path replaces the list before every array, so no path reads another path's
	 * questions.
	 */
	public static List<QuestionBean> GRAMMAR_PLUS_EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> GRAMMAR_PLUS_MCQ_EXERCISE_LIST = new ArrayList<>();
	public static List<QuestionBean> GRAMMAR_PLUS_TYPING_EXERCISE_LIST = new ArrayList<>();


	/**
	 * Composition results. The parent list gets one bean per composition sub-item, and each of the
	 * four typing lists gains exactly one element, bean or null, per sub-item. Index i therefore
	 * matches across the parent list and those four lists.
	 */
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPOSITION_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPOSITION_MCQ_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPOSITION_MCQ_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_1_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_2_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_3_BEAN_LIST_PAID = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_4_BEAN_LIST_PAID = new ArrayList<>();

	/**
	 * Grammar-plus comprehension results. Each of the four kind lists gains exactly one element
	 * per sub-item, so index i in each lines up with index i of the parent list.
	 */
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPREHENSION_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();


	/**
	 * Grammar-plus vocabulary results, with the same one-element-per-sub-item rule as the
	 * comprehension lists, so positions match across all five lists.
	 */
	public static List<ExerciseBean> GRAMMAR_PLUS_VOCABULARY_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST = new ArrayList<>();
	public static List<ExerciseBean> GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID = new ArrayList<>();

	/**
	 * Static and keyed by int, so shared by every instance. DataComputation neither writes nor
	 * clears it, so its contents outlive any reparse.
	 */
	public static Map<Integer, OptionSelectBean> optionSelectBeanMap = new HashMap<>();


	public static Map<Integer, OptionSelectBean> optionCorrectBeanMap = new HashMap<>();

	/**
	 * Static counters shared by all callers. pagerCurrentPosition starts at -1 and the others at
	 * 0. DataComputation resets none of them.
	 */
	public static int correctAnswerCount = 0, correctAnswerCountTyping = 0, pagerCurrentPosition = -1;

	/**
	 * Letter prefixes for answer choices by position: choice 0 gets "a." and choice 25 gets "z.".
	 * Only 26 exist, so a question with a 27th choice makes CHARACTER_ARRAY[26] throw
	 * ArrayIndexOutOfBoundsException. The catch in DataComputation takes it, and parsing of
	 * everything after that point stops.
	 */
	public static String[] CHARACTER_ARRAY = {"a.", "b.", "c.", "d.", "e.", "f.", "g.", "h.", "i.", "j.", "k.", "l.",
			"m.", "n.", "o.", "p.", "q.", "r.", "s.", "t.", "u.", "v.", "w.", "x.", "y.", "z."};

	/**
	 * Keeps the Activity so that DataComputation can pass it to the PreferencesHelper save calls;
	 * mContext stays null.
	 */
	public ParseContent(Activity activity) {
		this.activity = activity;

		pHelper = new PreferencesHelper(activity);
	}

	/**
	 * Leaves activity null, so DataComputation run on an instance built this way passes null as
	 * the last argument of each PreferencesHelper save call.
	 */
	public ParseContent(Context context) {
		mContext = context;
		pHelper = new PreferencesHelper(context);
	}

	/**
	 * Builds the registration form as name-value pairs in a fixed order: name, school, state,
	 * city, email, device id, device name, app id. Each value comes from preferences with an
	 * empty-string default, so an unset preference sends an empty value rather than dropping the
	 * pair. A new LinkedList is built on each call.
	 */
	public List<NameValuePair> Registration() {
		List<NameValuePair> param = new LinkedList<>();
		param.add(new BasicNameValuePair(ph_UserName, pHelper.getString(ResponseString.PH_USER_NAME, "")));
		param.add(new BasicNameValuePair(ph_SchoolName, pHelper.getString(ResponseString.PH_SCHOOL_NAME, "")));
		// A stored state of exactly "Others" (case-sensitive) is replaced by the free-text
		// PH_OTHERSTATE value, sent under the same state key. For example, state "Others" with
		// other state "Goa" sends state=Goa. Any other stored value, empty included, is sent as it
		// is.
		if (pHelper.getString(ResponseString.PH_STATE, "").equals("Others")) {
			param.add(new BasicNameValuePair(ph_State, pHelper.getString(ResponseString.PH_OTHERSTATE, "")));
		} else {
			param.add(new BasicNameValuePair(ph_State, pHelper.getString(ResponseString.PH_STATE, "")));
		}
		// City works the same way: a stored "Others" sends PH_OTHERCITY under the city key, and
		// anything else sends the stored city.
		if (pHelper.getString(ResponseString.PH_CITY, "").equals("Others")) {
			param.add(new BasicNameValuePair(ph_City, pHelper.getString(ResponseString.PH_OTHERCITY, "")));
		} else {
			param.add(new BasicNameValuePair(ph_City, pHelper.getString(ResponseString.PH_CITY, "")));
		}

		param.add(new BasicNameValuePair(ph_Email, pHelper.getString(ResponseString.PH_EMAIL, "")));
		param.add(new BasicNameValuePair(ph_DeviceId, pHelper.getString(ResponseString.PH_REGISTER_DEVICE_ID, "")));
		param.add(new BasicNameValuePair(ph_DeviceName, pHelper.getString(ResponseString.PH_REGISTER_DEVICE_NAME, "")));
		// The app id comes from a ResponseString constant, not from preferences, so it is the same
		// for every user.
		param.add(new BasicNameValuePair(ph_AppId, ResponseString.REGISTRATION_APP_ID));


		return param;
	}

	/**
	 * Parses the whole dashboard response in one pass. It clears every static list first, then
	 * handles each section object by its dashboardType, builds beans, and saves through
	 * PreferencesHelper. Any exception, such as a missing key or a value of the wrong JSON type,
	 * jumps to the catch at the end. Parsing stops there, the lists keep what was added so far,
	 * and the saves that had not run yet never happen. Repeated sections of one type append to the
	 * same lists, since clearing happens only here.
	 */
	public void DataComputation(JSONArray jsonArray) {

		JSONObject jsonObjData;
		JSONArray Json_data_array;

		// Clearing once here, not per section, is what stops a second call from appending to the
		// first call's results while still letting repeated sections in one response add up.
		EXERCISE_BEAN_LIST.clear();
		MCQ_EXERCISE_BEAN_LIST.clear();
		TYPING_EXERCISE_BEAN_LIST.clear();

		MCQ_EXERCISE_BEAN_LIST_PAID.clear();
		TYPING_EXERCISE_BEAN_LIST_PAID.clear();

		EXERCISE_LIST.clear();
		MCQ_EXERCISE_LIST.clear();
		TYPING_EXERCISE_LIST.clear();

		EGNLISH_CHAPTER_BEAN_LIST.clear();

		COMPREHENSION_EXERCISE_BEAN_LIST.clear();
		COMPREHENSION_MCQ_EXERCISE_BEAN_LIST.clear();
		COMPREHENSION_TYPING_EXERCISE_BEAN_LIST.clear();

		COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID.clear();
		COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID.clear();

		COMPREHENSION_EXERCISE_LIST.clear();
		COMPREHENSION_MCQ_EXERCISE_LIST.clear();
		COMPREHENSION_TYPING_EXERCISE_LIST.clear();

		GRAMMAR_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_MCQ_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_TYPING_EXERCISE_BEAN_LIST.clear();

		GRAMMAR_MCQ_EXERCISE_BEAN_LIST_PAID.clear();
		GRAMMAR_TYPING_EXERCISE_BEAN_LIST_PAID.clear();

		GRAMMAR_EXERCISE_LIST.clear();
		GRAMMAR_MCQ_EXERCISE_LIST.clear();
		GRAMMAR_TYPING_EXERCISE_LIST.clear();

		VOCABULARY_EXERCISE_BEAN_LIST.clear();
		VOCABULARY_MCQ_EXERCISE_BEAN_LIST.clear();
		VOCABULARY_TYPING_EXERCISE_BEAN_LIST.clear();

		VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID.clear();
		VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID.clear();

		VOCABULARY_EXERCISE_LIST.clear();
		VOCABULARY_MCQ_EXERCISE_LIST.clear();
		VOCABULARY_TYPING_EXERCISE_LIST.clear();

		GRAMMAR_PLUS_EXERCISE_LIST.clear();
		GRAMMAR_PLUS_MCQ_EXERCISE_LIST.clear();
		GRAMMAR_PLUS_TYPING_EXERCISE_LIST.clear();


		// The grammar-plus lists are cleared even when the response has no grammar-plus section,
		// so nothing from an earlier call is left in them.
		GRAMMAR_PLUS_COMPOSITION_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_PLUS_COMPOSITION_MCQ_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_PLUS_COMPOSITION_MCQ_EXERCISE_BEAN_LIST_PAID.clear();
		GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_1_BEAN_LIST.clear();
		GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_2_BEAN_LIST.clear();
		GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_3_BEAN_LIST_PAID.clear();
		GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_4_BEAN_LIST_PAID.clear();

		GRAMMAR_PLUS_COMPREHENSION_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID.clear();
		GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID.clear();


		GRAMMAR_PLUS_VOCABULARY_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID.clear();
		GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST.clear();
		GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID.clear();

		try {
			// Each element is a section object with a dashboardType string and a dashboardItem
			// array. Both are read before the type is checked, so a section lacking either one
			// throws and ends the parse, even if its type is one that no branch handles.
			for (int typeIndex = 0; typeIndex < jsonArray.length(); typeIndex++) {
				jsonObjData = jsonArray.getJSONObject(typeIndex);
				String Item_list_title = jsonObjData.getString(DASHBOARD_TYPE);
				Json_data_array = jsonObjData.getJSONArray(DASHBOARD_ITEM);


				// Plain exercise section. Each item gives one parent ExerciseBean named by
				// itemName, plus one child bean or null for each of the four question array keys
				// that is present.
				if (Item_list_title.equals(EXERCISES)) {
					for (int j = 0; j < Json_data_array.length(); j++) {
						// The parent stands for the item. Its child beans and list of lists are
						// built below and attached before the parent is listed.
						ExerciseBean exBeanObj = new ExerciseBean();
						JSONObject objCamJson = Json_data_array.getJSONObject(j);

						// getString throws if itemName is absent. The name goes to the parent and
						// to every child bean of the item.
						String chapter_name = objCamJson.getString(ITEM_NAME);
						exBeanObj.setItemName(chapter_name);

						// The parent's list of lists. A kind list is added only when its key is
						// present, so positions are not fixed in this branch. An item with only
						// typingQuestionArray and mcqQuestionArrayPaid gets [[typing], [paid
						// mcq]], with typing at index 0.
						List<List<ExerciseBean>> allTypeExercises =
								new ArrayList<>();
						List<ExerciseBean> exerciseBeenmcqtemp = new ArrayList<>();
						List<ExerciseBean> exerciseBeentypingtemp = new ArrayList<>();
						List<ExerciseBean> exerciseBeenmcqtemppaid = new ArrayList<>();
						List<ExerciseBean> exerciseBeentypingtemppaid = new ArrayList<>();


						// FOR FREE EXERCISE
						if (objCamJson.has(MCQ_QUESTIONS_ARRAY)) {
							ExerciseBean exerciseBeanObjmcq;
							JSONArray exercise_questions_array = objCamJson.getJSONArray(MCQ_QUESTIONS_ARRAY);
							if (exercise_questions_array.length() != 0) {
								// Only this branch checks the array length. The English and
								// grammar-plus paths treat a present but empty array as "y".
								exBeanObj.setMcqExerciseStatus("y");
								exerciseBeanObjmcq = new ExerciseBean();
								// Replaced rather than cleared, so the list handed to the previous
								// child bean is never changed by the questions gathered here.
								MCQ_EXERCISE_LIST = new ArrayList<>();
								for (int k = 0; k < exercise_questions_array.length(); k++) {

									QuestionBean questionBeanObj = new QuestionBean();

									JSONObject questionJsonObj = exercise_questions_array.getJSONObject(k);
									String head = questionJsonObj.getString(HEAD);
									// Numbered from 1 by position in this array, as a string: the
									// third question gets "3".
									String questionNo = "" + (k + 1);
									String question = questionJsonObj.getString(QUESTION);
									// getString throws if head, question, imageLink or
									// correctAnswer is absent. A single incomplete question
									// therefore ends the whole parse through the catch at the end.
									String imageLink = questionJsonObj.getString(IMAGE_LINK);
									String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

									List<String> optionList = new ArrayList<>();

									JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

									// Prefixes each choice with its letter and, when the choice
									// text equals correctAnswer, rewrites the answer to the
									// prefixed form. With choices ["cat", "dog", "owl"] and
									// correctAnswer "dog", optionList becomes ["a. cat", "b. dog",
									// "c. owl"] and the answer "b. dog", so the answer matches an
									// option string exactly. If no choice matches, the raw answer
									// is kept. If the same text appears twice, the first match
									// wins, since later choices are compared with the rewritten
									// value.
									for (int l = 0; l < optionJsonArray.length(); l++) {

										optionList.add(CHARACTER_ARRAY[l] + " " + optionJsonArray.getString(l));
										if (optionJsonArray.getString(l).equals(rightAnswer))
											rightAnswer = CHARACTER_ARRAY[l] + " " + optionJsonArray.getString(l);
									}

									questionBeanObj.setHead(head);
									questionBeanObj.setQuestionNo(questionNo);
									questionBeanObj.setQuestion(question);
									questionBeanObj.setOptionList(optionList);
									questionBeanObj.setRightAnswer(rightAnswer);
									questionBeanObj.setImageLink(imageLink);

									MCQ_EXERCISE_LIST.add(questionBeanObj);
								}

								// The child also carries the item's name, so it can be shown
								// without looking up its parent.
								exerciseBeanObjmcq.setItemName(chapter_name);
								exerciseBeanObjmcq.setExerciseListMcq(MCQ_EXERCISE_LIST);
								MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObjmcq);
							} else {
								exBeanObj.setMcqExerciseStatus("n");
								exerciseBeanObjmcq = null;
								// Null keeps a slot for this item in the flat list, so code that
								// reads MCQ_EXERCISE_BEAN_LIST must handle null elements.
								MCQ_EXERCISE_BEAN_LIST.add(null);

							}
							// The same child, or null, is wrapped in a one-element list and
							// appended to the parent's list of lists.
							exerciseBeenmcqtemp.add(exerciseBeanObjmcq);
							allTypeExercises.add(exerciseBeenmcqtemp);

						}


						// Typing questions are read like MCQ ones but have no answerChoices. No
						// option list is set, and correctAnswer is stored as given, without a
						// letter prefix.
						if (objCamJson.has(TYPING_QUESTIONS_ARRAY)) {
							ExerciseBean exerciseBeanObjtyping;
							JSONArray exercise_questions_array = objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY);
							if (exercise_questions_array.length() != 0) {
								exBeanObj.setTypingExerciseStatus("y");
								exerciseBeanObjtyping = new ExerciseBean();
								TYPING_EXERCISE_LIST = new ArrayList<>();
								for (int k = 0; k < exercise_questions_array.length(); k++) {
									QuestionBean questionBeanObj = new QuestionBean();

									JSONObject questionJsonObj = exercise_questions_array.getJSONObject(k);
									String head = questionJsonObj.getString(HEAD);
									String questionNo = "" + (k + 1);
									String question = questionJsonObj.getString(QUESTION);
									String imageLink = questionJsonObj.getString(IMAGE_LINK);
									String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

									questionBeanObj.setHead(head);
									questionBeanObj.setQuestionNo(questionNo);
									questionBeanObj.setQuestion(question);
									questionBeanObj.setRightAnswer(rightAnswer);
									questionBeanObj.setImageLink(imageLink);
									TYPING_EXERCISE_LIST.add(questionBeanObj);
								}
								exerciseBeanObjtyping.setItemName(chapter_name);
								exerciseBeanObjtyping.setExerciseListTyping(TYPING_EXERCISE_LIST);
								TYPING_EXERCISE_BEAN_LIST.add(exerciseBeanObjtyping);
							} else {
								// An empty free typing array sets "n"; a later paid typing array
								// with questions can still turn it back to "y".
								exBeanObj.setTypingExerciseStatus("n");
								exerciseBeanObjtyping = null;
								TYPING_EXERCISE_BEAN_LIST.add(null);
							}

							exerciseBeentypingtemp.add(exerciseBeanObjtyping);
							allTypeExercises.add(exerciseBeentypingtemp);
						}



						// FOR PAID EXERCISE

						if (objCamJson.has(MCQ_QUESTIONS_ARRAY_PAID)) {
							ExerciseBean exerciseBeanObjmcq;
							// Paid questions go on a new child bean through setExerciseListMcqpaid
							// and are listed in MCQ_EXERCISE_BEAN_LIST_PAID. Their numbering
							// restarts at 1.
							JSONArray exercise_questions_array = objCamJson.getJSONArray(MCQ_QUESTIONS_ARRAY_PAID);
							if (exercise_questions_array.length() != 0) {
								// Free and paid MCQ write the same status field, which reads "y"
								// when either of them has questions. The typing status follows
								// the same rule.
								exBeanObj.setMcqExerciseStatus("y");
								exerciseBeanObjmcq = new ExerciseBean();
								MCQ_EXERCISE_LIST = new ArrayList<>();
								for (int k = 0; k < exercise_questions_array.length(); k++) {

									QuestionBean questionBeanObj = new QuestionBean();

									JSONObject questionJsonObj = exercise_questions_array.getJSONObject(k);
									String head = questionJsonObj.getString(HEAD);
									String questionNo = "" + (k + 1);
									String question = questionJsonObj.getString(QUESTION);
									String imageLink = questionJsonObj.getString(IMAGE_LINK);
									String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

									List<String> optionList = new ArrayList<>();

									JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

									for (int l = 0; l < optionJsonArray.length(); l++) {

										optionList.add(CHARACTER_ARRAY[l] + " " + optionJsonArray.getString(l));
										if (optionJsonArray.getString(l).equals(rightAnswer))
											rightAnswer = CHARACTER_ARRAY[l] + " " + optionJsonArray.getString(l);
									}

									questionBeanObj.setHead(head);
									questionBeanObj.setQuestionNo(questionNo);
									questionBeanObj.setQuestion(question);
									questionBeanObj.setOptionList(optionList);
									questionBeanObj.setRightAnswer(rightAnswer);
									questionBeanObj.setImageLink(imageLink);

									MCQ_EXERCISE_LIST.add(questionBeanObj);
								}

								exerciseBeanObjmcq.setItemName(chapter_name);
								exerciseBeanObjmcq.setExerciseListMcqpaid(MCQ_EXERCISE_LIST);
								MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObjmcq);
							} else {
								// An empty paid array sets the shared MCQ status to "n" only when
								// the free array had no questions either.
								if (!"y".equals(exBeanObj.getMcqExerciseStatus()))
									exBeanObj.setMcqExerciseStatus("n");
								exerciseBeanObjmcq = null;
								MCQ_EXERCISE_BEAN_LIST_PAID.add(null);

							}
							// Paid slots come after the free ones in the parent's list of lists,
							// so with all four keys present the order is free MCQ, free typing,
							// paid MCQ, paid typing.
							exerciseBeenmcqtemppaid.add(exerciseBeanObjmcq);
							allTypeExercises.add(exerciseBeenmcqtemppaid);

						}

						// Paid typing is handled like free typing: numbered from 1, no options,
						// and stored through setExerciseListTypingpaid in
						// TYPING_EXERCISE_BEAN_LIST_PAID.
						if (objCamJson.has(TYPING_QUESTIONS_ARRAY_PAID)) {
							ExerciseBean exerciseBeanObjtyping;
							JSONArray exercise_questions_array = objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY_PAID);
							if (exercise_questions_array.length() != 0) {
								exBeanObj.setTypingExerciseStatus("y");
								exerciseBeanObjtyping = new ExerciseBean();
								TYPING_EXERCISE_LIST = new ArrayList<>();
								for (int k = 0; k < exercise_questions_array.length(); k++) {
									QuestionBean questionBeanObj = new QuestionBean();

									JSONObject questionJsonObj = exercise_questions_array.getJSONObject(k);
									String head = questionJsonObj.getString(HEAD);
									String questionNo = "" + (k + 1);
									String question = questionJsonObj.getString(QUESTION);
									String imageLink = questionJsonObj.getString(IMAGE_LINK);
									String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

									questionBeanObj.setHead(head);
									questionBeanObj.setQuestionNo(questionNo);
									questionBeanObj.setQuestion(question);
									questionBeanObj.setRightAnswer(rightAnswer);
									questionBeanObj.setImageLink(imageLink);
									TYPING_EXERCISE_LIST.add(questionBeanObj);
								}
								exerciseBeanObjtyping.setItemName(chapter_name);
								exerciseBeanObjtyping.setExerciseListTypingpaid(TYPING_EXERCISE_LIST);
								TYPING_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObjtyping);
							} else {
								// An empty paid typing array likewise keeps the free one's "y".
								if (!"y".equals(exBeanObj.getTypingExerciseStatus()))
									exBeanObj.setTypingExerciseStatus("n");
								exerciseBeanObjtyping = null;
								TYPING_EXERCISE_BEAN_LIST_PAID.add(null);
							}


							exerciseBeentypingtemppaid.add(exerciseBeanObjtyping);
							allTypeExercises.add(exerciseBeentypingtemppaid);
						}
						// Attached only after all four keys are checked, so the list of lists is
						// complete before the parent joins EXERCISE_BEAN_LIST.
						exBeanObj.setListsofalltype(allTypeExercises);
						EXERCISE_BEAN_LIST.add(exBeanObj);
					}

					// Saves the five plain-exercise lists once per EXERCISES section, after all
					// its items. A second EXERCISES section, or a later GRAMMAR_PLUS section,
					// appends to the same lists and saves them again with everything gathered so
					// far.
					pHelper.addComputationData(EXERCISE_BEAN_LIST, MCQ_EXERCISE_BEAN_LIST, TYPING_EXERCISE_BEAN_LIST,
							MCQ_EXERCISE_BEAN_LIST_PAID, TYPING_EXERCISE_BEAN_LIST_PAID, activity);
				}

				/***************************************** ENGLISH EXERCISES *******************************************
				 ********************************************************************************************************
				 ********************************************************************************************************/

				if (Item_list_title.equals(ENGLISH_EXERCISES)) {
					// Each item is a chapter. Its comprehension, grammar and vocabulary arrays are
					// each optional. Every part that is present gives one section bean whose list
					// of lists always has four slots, and each entry of that part adds one
					// element, bean or null, to each of its four flat lists.
					for (int k = 0; k < Json_data_array.length(); k++) {
						// A new chapter bean per chapter; only the parts present in the JSON get
						// their setters called on it.
						EnglishChapterBean chapterBean = new EnglishChapterBean();
						JSONObject objChapJson = Json_data_array.getJSONObject(k);
						String chapter_name = objChapJson.getString(ITEM_NAME);
						if (objChapJson.has(COMPREHENSION_EXERCISE_ARRAY)) {
							// One comprehension section bean per chapter. Every entry in the loop
							// below writes its status fields, so their final values come from the
							// last entry.
							ExerciseBean exerciseBeanObj = new ExerciseBean();
							JSONArray english_exercise_array = objChapJson.getJSONArray
									(COMPREHENSION_EXERCISE_ARRAY);

							List<List<ExerciseBean>> allTypeExercises =
									new ArrayList<>();
							List<ExerciseBean> exerciseBeenmcqtemp = new ArrayList<>();
							List<ExerciseBean> exerciseBeentypingtemp = new ArrayList<>();
							List<ExerciseBean> exerciseBeenmcqtemppaid = new ArrayList<>();
							List<ExerciseBean> exerciseBeentypingtemppaid = new ArrayList<>();


							// Each entry may hold any mix of the four question array keys.
							// Presence alone decides: an empty array still sets status "y" and
							// yields a child bean with no questions.
							for (int l = 0; l < english_exercise_array.length(); l++) {
								// Reset to null for each entry, so an absent key adds null to the
								// flat list and to the matching slot list. This keeps every list
								// at one element per entry.
								ExerciseBean exerciseBeanObj1 = null;
								ExerciseBean exerciseBeanObj2 = null;
								ExerciseBean exerciseBeanObj3 = null;
								ExerciseBean exerciseBeanObj4 = null;

								JSONObject objCamJson = english_exercise_array.getJSONObject(l);
								if (objCamJson.has(MCQ_QUESTIONS_ARRAY)) {
									// Status follows the last entry. The free check writes "y" or
									// "n" every time, overwriting earlier entries, and the paid
									// check can only add "y". With entries [mcq, none], the status
									// ends as "n".
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObj1 = new ExerciseBean();
									JSONArray exercise_questions_array = objCamJson.getJSONArray(MCQ_QUESTIONS_ARRAY);
									// A new list per entry, so each child bean gets only its own
									// entry's questions.
									COMPREHENSION_MCQ_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										List<String> optionList = new ArrayList<>();

										JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

										// Same lettering as in plain exercises: choice j gets
										// CHARACTER_ARRAY[j], and a correctAnswer that matches a
										// choice is rewritten to the prefixed form, such as "a.
										// text".
										for (int j = 0; j < optionJsonArray.length(); j++) {

											optionList.add(CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j));
											if (optionJsonArray.getString(j).equals(rightAnswer))
												rightAnswer = CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j);
										}

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setOptionList(optionList);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										COMPREHENSION_MCQ_EXERCISE_LIST.add(questionBeanObj);
									}
									// Child beans take the chapter's name, not a name of their
									// own, so all entries of a chapter share it.
									exerciseBeanObj1.setItemName(chapter_name);
									exerciseBeanObj1.setExerciseListMcq(COMPREHENSION_MCQ_EXERCISE_LIST);
									COMPREHENSION_MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObj1);
								} else {
									exerciseBeanObj.setMcqExerciseStatus("n");
									// exerciseBeanObj1 is still null on this path, so this adds a
									// null placeholder.
									COMPREHENSION_MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObj1);
								}
								exerciseBeenmcqtemp.add(exerciseBeanObj1);


								// Comprehension typing entries keep the raw correctAnswer and get
								// no option list.
								if (objCamJson.has(TYPING_QUESTIONS_ARRAY)) {
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObj2 = new ExerciseBean();
									JSONArray exercise_questions_array =
											objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY);
									COMPREHENSION_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										COMPREHENSION_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj2.setItemName(chapter_name);
									exerciseBeanObj2.setExerciseListTyping(COMPREHENSION_TYPING_EXERCISE_LIST);
									COMPREHENSION_TYPING_EXERCISE_BEAN_LIST.add(exerciseBeanObj2);
								} else {
									exerciseBeanObj.setTypingExerciseStatus("n");
									COMPREHENSION_TYPING_EXERCISE_BEAN_LIST.add(exerciseBeanObj2);
								}
								exerciseBeentypingtemp.add(exerciseBeanObj2);


								//for paid mcq
								if (objCamJson.has(MCQ_QUESTIONS_ARRAY_PAID)) {
									// A paid MCQ key sets "y" even if the free check just set "n"
									// for this entry.
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObj3 = new ExerciseBean();
									JSONArray exercise_questions_array = objCamJson.getJSONArray
											(MCQ_QUESTIONS_ARRAY_PAID);
									COMPREHENSION_MCQ_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										List<String> optionList = new ArrayList<>();

										JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

										for (int j = 0; j < optionJsonArray.length(); j++) {

											optionList.add(CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j));
											if (optionJsonArray.getString(j).equals(rightAnswer))
												rightAnswer = CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j);
										}

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setOptionList(optionList);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										COMPREHENSION_MCQ_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj3.setItemName(chapter_name);
									exerciseBeanObj3.setExerciseListMcqpaid(COMPREHENSION_MCQ_EXERCISE_LIST);
									COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj3);
								} else {
									// By this point only this entry's free MCQ can have set "y",
									// since the free check just rewrote the status. That "y" is
									// kept; otherwise the status stays or becomes "n".
									if (!"y".equals(exerciseBeanObj.getMcqExerciseStatus()))
										exerciseBeanObj.setMcqExerciseStatus("n");
									COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj3);
								}
								exerciseBeenmcqtemppaid.add(exerciseBeanObj3);


								// Paid typing for this entry: presence sets "y", and its questions
								// go through setExerciseListTypingpaid on a fourth child bean.
								if (objCamJson.has(TYPING_QUESTIONS_ARRAY_PAID)) {
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObj4 = new ExerciseBean();
									JSONArray exercise_questions_array =
											objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY_PAID);
									COMPREHENSION_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										COMPREHENSION_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj4.setItemName(chapter_name);
									exerciseBeanObj4.setExerciseListTypingpaid(COMPREHENSION_TYPING_EXERCISE_LIST);
									COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj4);
								} else {
									// As with paid MCQ, only this entry's free typing key can have
									// set "y" here, and that value is kept.
									if (!"y".equals(exerciseBeanObj.getTypingExerciseStatus()))
										exerciseBeanObj.setTypingExerciseStatus("n");
									COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj4);
								}
								exerciseBeentypingtemppaid.add(exerciseBeanObj4);
							}
							// Slots are appended after the loop in fixed order: 0 free MCQ, 1 free
							// typing, 2 paid MCQ, 3 paid typing. Each slot is as long as the entry
							// array, so an empty array gives four empty lists.
							allTypeExercises.add(exerciseBeenmcqtemp);
							allTypeExercises.add(exerciseBeentypingtemp);
							allTypeExercises.add(exerciseBeenmcqtemppaid);
							allTypeExercises.add(exerciseBeentypingtemppaid);


							exerciseBeanObj.setListsofalltype(allTypeExercises);
							COMPREHENSION_EXERCISE_BEAN_LIST.add(exerciseBeanObj);


							// Passes the whole static lists, which by now also hold the
							// comprehension beans of every earlier chapter in this call, not only
							// this chapter's. A chapter without comprehensionExercise has none of
							// these setters called.
							chapterBean.setCompExerciseList(COMPREHENSION_EXERCISE_BEAN_LIST);
							chapterBean.setCompExerciseListMcq(COMPREHENSION_MCQ_EXERCISE_BEAN_LIST);
							chapterBean.setCompExerciseListTyping(COMPREHENSION_TYPING_EXERCISE_BEAN_LIST);
							chapterBean.setCompExerciseListMcqPaid(COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID);
							chapterBean.setCompExerciseListTypingPaid
									(COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID);
						}
						/*************************** Grammar Exercises ***************************************/
						if (objChapJson.has(GRAMMAR_EXERCISE_ARRAY)) {
							// Grammar part, built the same way as comprehension but into the
							// GRAMMAR_ lists. Its section bean is separate, so its status fields
							// do not affect the comprehension ones.
							ExerciseBean exerciseBeanObj = new ExerciseBean();
							JSONArray english_exercise_array = objChapJson.getJSONArray
									(GRAMMAR_EXERCISE_ARRAY);
							List<List<ExerciseBean>> allTypeExercises =
									new ArrayList<>();
							List<ExerciseBean> exerciseBeenmcqtemp = new ArrayList<>();
							List<ExerciseBean> exerciseBeentypingtemp = new ArrayList<>();
							List<ExerciseBean> exerciseBeenmcqtemppaid = new ArrayList<>();
							List<ExerciseBean> exerciseBeentypingtemppaid = new ArrayList<>();


							for (int l = 0; l < english_exercise_array.length(); l++) {
								ExerciseBean exerciseBeanObj1 = null;
								ExerciseBean exerciseBeanObj2 = null;
								ExerciseBean exerciseBeanObj3 = null;
								ExerciseBean exerciseBeanObj4 = null;
								JSONObject objCamJson = english_exercise_array.getJSONObject(l);
								// As in comprehension, the last entry decides the status, and an
								// empty array still counts as present.
								if (objCamJson.has(MCQ_QUESTIONS_ARRAY)) {
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObj1 = new ExerciseBean();
									JSONArray exercise_questions_array = objCamJson.getJSONArray(MCQ_QUESTIONS_ARRAY);
									GRAMMAR_MCQ_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										List<String> optionList = new ArrayList<>();

										JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

										for (int j = 0; j < optionJsonArray.length(); j++) {

											optionList.add(CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j));
											if (optionJsonArray.getString(j).equals(rightAnswer))
												rightAnswer = CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j);
										}

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setOptionList(optionList);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										GRAMMAR_MCQ_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj1.setItemName(chapter_name);
									exerciseBeanObj1.setExerciseListMcq(GRAMMAR_MCQ_EXERCISE_LIST);
									GRAMMAR_MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObj1);
								} else {
									exerciseBeanObj.setMcqExerciseStatus("n");
									GRAMMAR_MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObj1);
								}
								exerciseBeenmcqtemp.add(exerciseBeanObj1);

								if (objCamJson.has(TYPING_QUESTIONS_ARRAY)) {
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObj2 = new ExerciseBean();
									JSONArray exercise_questions_array =
											objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY);
									GRAMMAR_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										GRAMMAR_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj2.setItemName(chapter_name);
									exerciseBeanObj2.setExerciseListTyping(GRAMMAR_TYPING_EXERCISE_LIST);
									GRAMMAR_TYPING_EXERCISE_BEAN_LIST.add(exerciseBeanObj2);
								} else {
									exerciseBeanObj.setTypingExerciseStatus("n");

									GRAMMAR_TYPING_EXERCISE_BEAN_LIST.add(exerciseBeanObj2);
								}
								exerciseBeentypingtemp.add(exerciseBeanObj2);

								//for paid mcq

								if (objCamJson.has(MCQ_QUESTIONS_ARRAY_PAID)) {
									// Paid grammar MCQ replaces GRAMMAR_MCQ_EXERCISE_LIST before
									// filling it, so the free child bean of this entry keeps its
									// own questions.
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObj3 = new ExerciseBean();
									JSONArray exercise_questions_array = objCamJson.getJSONArray
											(MCQ_QUESTIONS_ARRAY_PAID);
									GRAMMAR_MCQ_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										List<String> optionList = new ArrayList<>();

										JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

										for (int j = 0; j < optionJsonArray.length(); j++) {

											optionList.add(CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j));
											if (optionJsonArray.getString(j).equals(rightAnswer))
												rightAnswer = CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j);
										}

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setOptionList(optionList);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										GRAMMAR_MCQ_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj3.setItemName(chapter_name);
									exerciseBeanObj3.setExerciseListMcqpaid(GRAMMAR_MCQ_EXERCISE_LIST);
									GRAMMAR_MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj3);
								} else {
									if (!"y".equals(exerciseBeanObj.getMcqExerciseStatus()))
										exerciseBeanObj.setMcqExerciseStatus("n");
									GRAMMAR_MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj3);
								}
								exerciseBeenmcqtemppaid.add(exerciseBeanObj3);

								//for paid typing

								if (objCamJson.has(TYPING_QUESTIONS_ARRAY_PAID)) {
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObj4 = new ExerciseBean();
									JSONArray exercise_questions_array =
											objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY_PAID);
									GRAMMAR_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										GRAMMAR_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj4.setItemName(chapter_name);
									exerciseBeanObj4.setExerciseListTypingpaid(GRAMMAR_TYPING_EXERCISE_LIST);
									GRAMMAR_TYPING_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj4);
								} else {
									if (!"y".equals(exerciseBeanObj.getTypingExerciseStatus()))
										exerciseBeanObj.setTypingExerciseStatus("n");
									GRAMMAR_TYPING_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj4);
								}
								exerciseBeentypingtemppaid.add(exerciseBeanObj4);
							}
							// Each slot list has as many elements as the grammar array has
							// entries, so index i across the four slots describes entry i.
							allTypeExercises.add(exerciseBeenmcqtemp);
							allTypeExercises.add(exerciseBeentypingtemp);
							allTypeExercises.add(exerciseBeenmcqtemppaid);
							allTypeExercises.add(exerciseBeentypingtemppaid);

							exerciseBeanObj.setListsofalltype(allTypeExercises);

							GRAMMAR_EXERCISE_BEAN_LIST.add(exerciseBeanObj);


							// Grammar lists grow across chapters like the comprehension ones, so
							// the chapter bean receives everything gathered so far in this call.
							chapterBean.setGrammarExerciseList(GRAMMAR_EXERCISE_BEAN_LIST);
							chapterBean.setGrammarExerciseListMcq(GRAMMAR_MCQ_EXERCISE_BEAN_LIST);
							chapterBean.setGrammarExerciseListTyping(GRAMMAR_TYPING_EXERCISE_BEAN_LIST);
							chapterBean.setGrammarExerciseListMcqPaid(GRAMMAR_MCQ_EXERCISE_BEAN_LIST_PAID);
							chapterBean.setGrammarExerciseListTypingPaid
									(GRAMMAR_TYPING_EXERCISE_BEAN_LIST_PAID);
						}

						/******************************** Vocabulary Exercises *********************************************/
						if (objChapJson.has(VOCABULARY_EXERCISE_ARRAY)) {
							// Vocabulary part, parsed the same way into the VOCABULARY_ lists with
							// its own section bean and its own status fields.
							ExerciseBean exerciseBeanObj = new ExerciseBean();
							JSONArray english_exercise_array = objChapJson.getJSONArray
									(VOCABULARY_EXERCISE_ARRAY);
							List<List<ExerciseBean>> allTypeExercises =
									new ArrayList<>();
							List<ExerciseBean> exerciseBeenmcqtemp = new ArrayList<>();
							List<ExerciseBean> exerciseBeentypingtemp = new ArrayList<>();
							List<ExerciseBean> exerciseBeenmcqtemppaid = new ArrayList<>();
							List<ExerciseBean> exerciseBeentypingtemppaid = new ArrayList<>();


							for (int l = 0; l < english_exercise_array.length(); l++) {
								ExerciseBean exerciseBeanObj1 = null;
								ExerciseBean exerciseBeanObj2 = null;
								ExerciseBean exerciseBeanObj3 = null;
								ExerciseBean exerciseBeanObj4 = null;
								JSONObject objCamJson = english_exercise_array.getJSONObject(l);
								if (objCamJson.has(MCQ_QUESTIONS_ARRAY)) {
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObj1 = new ExerciseBean();
									JSONArray exercise_questions_array = objCamJson.getJSONArray(MCQ_QUESTIONS_ARRAY);
									VOCABULARY_MCQ_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										List<String> optionList = new ArrayList<>();

										JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

										for (int j = 0; j < optionJsonArray.length(); j++) {

											optionList.add(CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j));
											if (optionJsonArray.getString(j).equals(rightAnswer))
												rightAnswer = CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j);
										}

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setOptionList(optionList);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										VOCABULARY_MCQ_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj1.setItemName(chapter_name);
									exerciseBeanObj1.setExerciseListMcq(VOCABULARY_MCQ_EXERCISE_LIST);
									VOCABULARY_MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObj1);
								} else {
									exerciseBeanObj.setMcqExerciseStatus("n");
									VOCABULARY_MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObj1);
								}
								exerciseBeenmcqtemp.add(exerciseBeanObj1);


								if (objCamJson.has(TYPING_QUESTIONS_ARRAY)) {
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObj2 = new ExerciseBean();
									JSONArray exercise_questions_array =
											objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY);
									VOCABULARY_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										VOCABULARY_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj2.setItemName(chapter_name);
									exerciseBeanObj2.setExerciseListTyping(VOCABULARY_TYPING_EXERCISE_LIST);
									VOCABULARY_TYPING_EXERCISE_BEAN_LIST.add(exerciseBeanObj2);
								} else {
									exerciseBeanObj.setTypingExerciseStatus("n");
									VOCABULARY_TYPING_EXERCISE_BEAN_LIST.add(exerciseBeanObj2);
								}
								exerciseBeentypingtemp.add(exerciseBeanObj2);

								///for vocabulary mcq paid

								if (objCamJson.has(MCQ_QUESTIONS_ARRAY_PAID)) {
									// Paid vocabulary MCQ sets "y" regardless of the free result
									// for this entry, and its questions are numbered from 1.
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObj3 = new ExerciseBean();
									JSONArray exercise_questions_array = objCamJson.getJSONArray
											(MCQ_QUESTIONS_ARRAY_PAID);
									VOCABULARY_MCQ_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										List<String> optionList = new ArrayList<>();

										JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

										for (int j = 0; j < optionJsonArray.length(); j++) {

											optionList.add(CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j));
											if (optionJsonArray.getString(j).equals(rightAnswer))
												rightAnswer = CHARACTER_ARRAY[j] + " " + optionJsonArray.getString(j);
										}

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setOptionList(optionList);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										VOCABULARY_MCQ_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj3.setItemName(chapter_name);
									exerciseBeanObj3.setExerciseListMcqpaid(VOCABULARY_MCQ_EXERCISE_LIST);
									VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj3);
								} else {
									if (!"y".equals(exerciseBeanObj.getMcqExerciseStatus()))
										exerciseBeanObj.setMcqExerciseStatus("n");
									VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj3);
								}
								exerciseBeenmcqtemppaid.add(exerciseBeanObj3);

								//for vocabulary typing paid
								if (objCamJson.has(TYPING_QUESTIONS_ARRAY_PAID)) {
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObj4 = new ExerciseBean();
									JSONArray exercise_questions_array =
											objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY_PAID);
									VOCABULARY_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int i = 0; i < exercise_questions_array.length(); i++) {
										QuestionBean questionBeanObj = new QuestionBean();
										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(i);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (i + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);

										VOCABULARY_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObj4.setItemName(chapter_name);
									exerciseBeanObj4.setExerciseListTypingpaid(VOCABULARY_TYPING_EXERCISE_LIST);
									VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj4);
								} else {
									if (!"y".equals(exerciseBeanObj.getTypingExerciseStatus()))
										exerciseBeanObj.setTypingExerciseStatus("n");
									VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObj4);
								}
								exerciseBeentypingtemppaid.add(exerciseBeanObj4);
							}
							// Same fixed four-slot order as the other parts, one element per
							// vocabulary entry in each slot.
							allTypeExercises.add(exerciseBeenmcqtemp);
							allTypeExercises.add(exerciseBeentypingtemp);
							allTypeExercises.add(exerciseBeenmcqtemppaid);
							allTypeExercises.add(exerciseBeentypingtemppaid);

							exerciseBeanObj.setListsofalltype(allTypeExercises);
							VOCABULARY_EXERCISE_BEAN_LIST.add(exerciseBeanObj);

							// If a chapter lacks this array, its vocabulary setters are never
							// called and the chapter bean keeps those fields at their initial
							// values.
							chapterBean.setVocabExerciseList(VOCABULARY_EXERCISE_BEAN_LIST);
							chapterBean.setVocabExerciseListMcq(VOCABULARY_MCQ_EXERCISE_BEAN_LIST);
							chapterBean.setVocabExerciseListTyping(VOCABULARY_TYPING_EXERCISE_BEAN_LIST);
							chapterBean.setVocabExerciseListMcqPaid(VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID);
							chapterBean.setVocabExerciseListTypingPaid
									(VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID);

						}
						// Every chapter is named and added once, whichever exercise arrays it has.
						chapterBean.setItemName(chapter_name);
						EGNLISH_CHAPTER_BEAN_LIST.add(chapterBean);

					}

					// One save for the whole English section, after all its chapters. It passes
					// the chapter list plus the fifteen part lists, all cumulative over every
					// ENGLISH_EXERCISE section handled in this call.
					pHelper.addComputationDataEnglish(EGNLISH_CHAPTER_BEAN_LIST, COMPREHENSION_EXERCISE_BEAN_LIST,
							COMPREHENSION_MCQ_EXERCISE_BEAN_LIST, COMPREHENSION_TYPING_EXERCISE_BEAN_LIST,
							COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID, COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID,
							GRAMMAR_EXERCISE_BEAN_LIST, GRAMMAR_MCQ_EXERCISE_BEAN_LIST,
							GRAMMAR_TYPING_EXERCISE_BEAN_LIST, GRAMMAR_MCQ_EXERCISE_BEAN_LIST_PAID,
							GRAMMAR_TYPING_EXERCISE_BEAN_LIST_PAID,
							VOCABULARY_EXERCISE_BEAN_LIST, VOCABULARY_MCQ_EXERCISE_BEAN_LIST,
							VOCABULARY_TYPING_EXERCISE_BEAN_LIST,
							VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID, VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID,
							activity);


				}
				/**************************************** END OF ENGLISH EXERCISES ***********************************
				 ********************************************************************************************************
				 ********************************************************************************************************/


				/********************************* GRAMMAR PLUS EXERCISES *******************************************/
				if (Item_list_title.equals(GRAMMAR_PLUS_EXERCISE)) {
					// Each item becomes a parent ExerciseBean that is always appended to
					// EXERCISE_BEAN_LIST at the end of the item. Its grammarPlus type picks one of
					// four paths. The composition, comprehension and vocabulary paths build
					// separate beans for each sub-item in grammarPlusItem and give the parent only
					// its name. Any other type parses question arrays on the item itself.
					for (int j = 0; j < Json_data_array.length(); j++) {
						ExerciseBean exBeanObj = new ExerciseBean();

						JSONObject objCamJson = Json_data_array.getJSONObject(j);
						String chapter_name = objCamJson.getString(ITEM_NAME);
						exBeanObj.setItemName(chapter_name);

						/************************************* Grammar  Composition Exercises  **************************************/
						if (objCamJson.getString(GRAMMAR_PLUS_TYPE).equalsIgnoreCase(ResponseString.COMPOSITION)) {
							// Composition sub-items hold up to four typing arrays:
							// typingQuestionArray1, typingQuestionArray2 and their Paid forms.
							// This path reads no MCQ arrays.
							JSONArray Grammar_plus_array = objCamJson.getJSONArray(GRAMMAR_PLUS_ITEM);
							for (int k = 0; k < Grammar_plus_array.length(); k++) {
								ExerciseBean exerciseBeanObj;

								// Always four slots in fixed order: typing 1, typing 2, paid
								// typing 1, paid typing 2. Each holds one element, bean or null.
								List<List<ExerciseBean>> allTypeExercises =
										new ArrayList<>();

								List<ExerciseBean> exerciseBeentypingtemp = new ArrayList<>();
								List<ExerciseBean> exerciseBeentypingtemp2 = new ArrayList<>();
								List<ExerciseBean> exerciseBeentypingpaidtemp = new ArrayList<>();
								List<ExerciseBean> exerciseBeentypingpaidtemp2 = new ArrayList<>();


								exerciseBeanObj = new ExerciseBean();

								JSONObject objGramJson = Grammar_plus_array.getJSONObject(k);
								String grammar_plus_chapters = objGramJson.getString(ITEM_NAME);
								exerciseBeanObj.setItemName(grammar_plus_chapters);


								// The free typing 1 check writes the status on every sub-item, and
								// the three later checks only set "n" when nothing has set "y"
								// yet. So the status is "y" if any of the four keys is present.
								// Presence alone counts, even for an empty array.
								if (objGramJson.has(TYPING_QUESTIONS_ARRAY_1)) {
									ExerciseBean exerciseBeanObjtyping;

									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObjtyping = new ExerciseBean();
									JSONArray exercise_questions_array =
											objGramJson.getJSONArray(TYPING_QUESTIONS_ARRAY_1);
									GRAMMAR_PLUS_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										String head = questionJsonObj.getString(HEAD);
										// Numbered from 1 by position; composition arrays have no
										// pdfLink entries to skip.
										String questionNo = "" + (l + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);
										GRAMMAR_PLUS_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}

									// Every composition child is flagged as open-ended with the
									// string "yes"; no other path in this method sets this flag.
									exerciseBeanObjtyping.setIsOpenEndedTyping("yes");
									exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
									exerciseBeanObjtyping.setExerciseListTyping(GRAMMAR_PLUS_TYPING_EXERCISE_LIST);

									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_1_BEAN_LIST.add(exerciseBeanObjtyping);
								} else {
									exerciseBeanObj.setTypingExerciseStatus("n");
									// Null keeps the slot, so the flat list grows by one element
									// per sub-item either way.
									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_1_BEAN_LIST.add(null);
								}
								// Reads back the element just added, bean or null, by taking the
								// last index. This depends on the add directly above, so the flat
								// list is never empty at this point.
								exerciseBeentypingtemp.add(GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_1_BEAN_LIST.get
										(GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_1_BEAN_LIST.size() - 1));
								allTypeExercises.add(exerciseBeentypingtemp);


								if (objGramJson.has(TYPING_QUESTIONS_ARRAY_2)) {
									ExerciseBean exerciseBeanObjtyping;

									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObjtyping = new ExerciseBean();
									JSONArray exercise_questions_array =
											objGramJson.getJSONArray(TYPING_QUESTIONS_ARRAY_2);
									GRAMMAR_PLUS_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (l + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);
										GRAMMAR_PLUS_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}

									exerciseBeanObjtyping.setIsOpenEndedTyping("yes");
									exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
									exerciseBeanObjtyping.setExerciseListTyping(GRAMMAR_PLUS_TYPING_EXERCISE_LIST);

									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_2_BEAN_LIST.add(exerciseBeanObjtyping);
								} else {
									if (!"y".equals(exerciseBeanObj.getTypingExerciseStatus()))
										exerciseBeanObj.setTypingExerciseStatus("n");
									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_2_BEAN_LIST.add(null);
								}
								exerciseBeentypingtemp2.add(GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_2_BEAN_LIST.get
										(GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_2_BEAN_LIST.size() - 1));
								allTypeExercises.add(exerciseBeentypingtemp2);



								/*******************************************PAID*****************************************/
								if (objGramJson.has(TYPING_QUESTIONS_ARRAY_1_PAID)) {
									// Paid typing 1 goes through setExerciseListTypingpaid into
									// the TYPING_EXERCISE_3 paid list, and paid typing 2 below
									// goes into the TYPING_EXERCISE_4 list.
									ExerciseBean exerciseBeanObjtyping;

									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObjtyping = new ExerciseBean();
									JSONArray exercise_questions_array =
											objGramJson.getJSONArray(TYPING_QUESTIONS_ARRAY_1_PAID);
									GRAMMAR_PLUS_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (l + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);
										GRAMMAR_PLUS_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}

									exerciseBeanObjtyping.setIsOpenEndedTyping("yes");
									exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
									exerciseBeanObjtyping.setExerciseListTypingpaid(GRAMMAR_PLUS_TYPING_EXERCISE_LIST);

									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_3_BEAN_LIST_PAID.
											add(exerciseBeanObjtyping);
								} else {
									if (!"y".equals(exerciseBeanObj.getTypingExerciseStatus()))
										exerciseBeanObj.setTypingExerciseStatus("n");
									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_3_BEAN_LIST_PAID.add(null);
								}
								exerciseBeentypingpaidtemp.add(GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_3_BEAN_LIST_PAID.get
										(GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_3_BEAN_LIST_PAID.size() - 1));
								allTypeExercises.add(exerciseBeentypingpaidtemp);




								// Last of the four composition checks; after it, the status
								// reflects whether any of the four keys was present.
								if (objGramJson.has(TYPING_QUESTIONS_ARRAY_2_PAID)) {
									ExerciseBean exerciseBeanObjtyping;

									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObjtyping = new ExerciseBean();
									JSONArray exercise_questions_array =
											objGramJson.getJSONArray(TYPING_QUESTIONS_ARRAY_2_PAID);
									GRAMMAR_PLUS_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (l + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);
										GRAMMAR_PLUS_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}

									exerciseBeanObjtyping.setIsOpenEndedTyping("yes");
									exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
									exerciseBeanObjtyping.setExerciseListTypingpaid(GRAMMAR_PLUS_TYPING_EXERCISE_LIST);

									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_4_BEAN_LIST_PAID.
											add(exerciseBeanObjtyping);
								} else {
									if (!"y".equals(exerciseBeanObj.getTypingExerciseStatus()))
										exerciseBeanObj.setTypingExerciseStatus("n");
									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_4_BEAN_LIST_PAID.add(null);
								}
								exerciseBeentypingpaidtemp2.add(GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_4_BEAN_LIST_PAID.get
										(GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_4_BEAN_LIST_PAID.size() - 1));
								allTypeExercises.add(exerciseBeentypingpaidtemp2);



								// The list of lists always has four slots here, so consumers can
								// index it by position without checking its size.
								exerciseBeanObj.setListsofalltype(allTypeExercises);
								GRAMMAR_PLUS_COMPOSITION_EXERCISE_BEAN_LIST.add(exerciseBeanObj);
							}
							// Called inside the item loop, so it saves once per composition item,
							// with lists holding the sub-items of every composition item handled
							// so far in this call.
							pHelper.addComputationDataGrammarPlusComposition(GRAMMAR_PLUS_COMPOSITION_EXERCISE_BEAN_LIST
									, GRAMMAR_PLUS_COMPOSITION_MCQ_EXERCISE_BEAN_LIST,
									GRAMMAR_PLUS_COMPOSITION_MCQ_EXERCISE_BEAN_LIST_PAID,
									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_1_BEAN_LIST,
									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_2_BEAN_LIST,
									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_3_BEAN_LIST_PAID,
									GRAMMAR_PLUS_COMPOSITION_TYPING_EXERCISE_4_BEAN_LIST_PAID, activity);

						}

						/************************** GRAMMAR PLUS COMPREHENSION EXERCISES ************************************/
						else if (objCamJson.getString(GRAMMAR_PLUS_TYPE).equalsIgnoreCase(ResponseString
								.COMPREHENSION)) {
							// Comprehension sub-items can hold any of the four MCQ and typing
							// keys, and any of those arrays may have pdfLink entries mixed in with
							// questions.
							JSONArray Grammar_plus_array = objCamJson.getJSONArray(GRAMMAR_PLUS_ITEM);
							for (int k = 0; k < Grammar_plus_array.length(); k++) {
								ExerciseBean exerciseBeanObj;

								List<List<ExerciseBean>> allTypeExercises =
										new ArrayList<>();

								List<ExerciseBean> exerciseBeenmcqtemp = new ArrayList<>();
								List<ExerciseBean> exerciseBeentypingtemp = new ArrayList<>();
								List<ExerciseBean> exerciseBeenmcqpaidtemp = new ArrayList<>();
								List<ExerciseBean> exerciseBeentypingpaidtemp = new ArrayList<>();

								// A new sub-item bean; its status fields are set by the four key
								// checks below, free checks first.
								exerciseBeanObj = new ExerciseBean();

								JSONObject objGramJson = Grammar_plus_array.getJSONObject(k);
								String grammar_plus_chapters = objGramJson.getString(ITEM_NAME);
								exerciseBeanObj.setItemName(grammar_plus_chapters);


								//if there exists free mcq
								if (objGramJson.has(MCQ_QUESTIONS_ARRAY)) {
									ExerciseBean exerciseBeanObjmcq;
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObjmcq = new ExerciseBean();
									JSONArray exercise_questions_array = objGramJson.getJSONArray(MCQ_QUESTIONS_ARRAY);
									GRAMMAR_PLUS_MCQ_EXERCISE_LIST = new ArrayList<>();
									// Counts only real questions, so numbering skips pdfLink
									// entries. With entries [pdf, q, q], the questions get "1" and
									// "2", not "2" and "3".
									int temp = 0;
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										// An entry with a pdfLink is not read as a question. It
										// sets the link and item name on the exercise bean, which
										// is added to the flat list once, after the loop; no head,
										// question or answer is read from it.
										if(questionJsonObj.has(PDF_LINK)){
											exerciseBeanObjmcq.setPdfLink(questionJsonObj.getString(PDF_LINK));
											exerciseBeanObjmcq.setItemName(grammar_plus_chapters);
										}
										else{
											String head = questionJsonObj.getString(HEAD);
											String questionNo = "" + (temp + 1);
											String question = questionJsonObj.getString(QUESTION);
											String imageLink = questionJsonObj.getString(IMAGE_LINK);
											String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);
											List<String> optionList = new ArrayList<>();

											JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

											for (int p = 0; p < optionJsonArray.length(); p++) {

												optionList.add(CHARACTER_ARRAY[p] + " " + optionJsonArray.getString(p));
												if (optionJsonArray.getString(p).equals(rightAnswer))
													rightAnswer = CHARACTER_ARRAY[p] + " " + optionJsonArray
															.getString(p);
											}

											questionBeanObj.setHead(head);
											questionBeanObj.setQuestionNo(questionNo);
											questionBeanObj.setQuestion(question);
											questionBeanObj.setOptionList(optionList);
											questionBeanObj.setRightAnswer(rightAnswer);
											questionBeanObj.setImageLink(imageLink);
											GRAMMAR_PLUS_MCQ_EXERCISE_LIST.add(questionBeanObj);
											temp = temp + 1;
										}

									}
									// Runs after the loop, so the child gets the sub-item name
									// even when no entry had a pdfLink.
									exerciseBeanObjmcq.setItemName(grammar_plus_chapters);
									exerciseBeanObjmcq.setExerciseListMcq(GRAMMAR_PLUS_MCQ_EXERCISE_LIST);
									GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObjmcq);
								} else {
									exerciseBeanObj.setMcqExerciseStatus("n");
									// A null placeholder, which the last-index read below then
									// wraps for the parent's slot.
									GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST.add(null);
								}
								exerciseBeenmcqtemp.add(GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST.get
										(GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST.size() - 1));
								allTypeExercises.add(exerciseBeenmcqtemp);



								//if there exists free typing
								if (objGramJson.has(TYPING_QUESTIONS_ARRAY)) {
									ExerciseBean exerciseBeanObjtyping;
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObjtyping = new ExerciseBean();
									JSONArray exercise_questions_array = objGramJson.getJSONArray
											(TYPING_QUESTIONS_ARRAY);
									GRAMMAR_PLUS_TYPING_EXERCISE_LIST = new ArrayList<>();
									// A separate counter for typing, so typing questions are
									// numbered from 1 whatever the MCQ array held.
									int temp = 0;
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										if(questionJsonObj.has(PDF_LINK)){
											exerciseBeanObjtyping.setPdfLink(questionJsonObj.getString(PDF_LINK));
											exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
										}
										else{
											String head = questionJsonObj.getString(HEAD);
											String questionNo = "" + (temp + 1);
											String question = questionJsonObj.getString(QUESTION);
											String imageLink = questionJsonObj.getString(IMAGE_LINK);
											String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

											questionBeanObj.setHead(head);
											questionBeanObj.setQuestionNo(questionNo);
											questionBeanObj.setQuestion(question);
											questionBeanObj.setRightAnswer(rightAnswer);
											questionBeanObj.setImageLink(imageLink);
											GRAMMAR_PLUS_TYPING_EXERCISE_LIST.add(questionBeanObj);
											temp = temp + 1;
										}

										// Set on every pass with the same list, which gives the
										// same result as one call after the loop. For an empty
										// array it is never called.
										exerciseBeanObjtyping.setExerciseListTyping
												(GRAMMAR_PLUS_TYPING_EXERCISE_LIST);

									}
									exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
									GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST.add
											(exerciseBeanObjtyping);
								} else {
									exerciseBeanObj.setTypingExerciseStatus("n");
									GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST.add(null);
								}
								exerciseBeentypingtemp.add(GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST.get
										(GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST.size() - 1));
								allTypeExercises.add(exerciseBeentypingtemp);



								/******************************************** PAID MCQ *********************************/
								if (objGramJson.has(MCQ_QUESTIONS_ARRAY_PAID)) {
									// Paid MCQ has its own counter starting at 0, so paid
									// questions are also numbered from 1, skipping pdfLink entries
									// in the same way.
									ExerciseBean exerciseBeanObjmcq;
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObjmcq = new ExerciseBean();
									JSONArray exercise_questions_array =
											objGramJson.getJSONArray(MCQ_QUESTIONS_ARRAY_PAID);
									GRAMMAR_PLUS_MCQ_EXERCISE_LIST = new ArrayList<>();
									int temp = 0;
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										if(questionJsonObj.has(PDF_LINK)){
											exerciseBeanObjmcq.setPdfLink(questionJsonObj.getString(PDF_LINK));
											exerciseBeanObjmcq.setItemName(grammar_plus_chapters);
										}
										else{
											String head = questionJsonObj.getString(HEAD);
											String questionNo = "" + (temp + 1);
											String question = questionJsonObj.getString(QUESTION);
											String imageLink = questionJsonObj.getString(IMAGE_LINK);
											String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);
											List<String> optionList = new ArrayList<>();

											JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

											for (int p = 0; p < optionJsonArray.length(); p++) {

												optionList.add(CHARACTER_ARRAY[p] + " " + optionJsonArray.getString(p));
												if (optionJsonArray.getString(p).equals(rightAnswer))
													rightAnswer = CHARACTER_ARRAY[p] + " " + optionJsonArray
															.getString(p);
											}

											questionBeanObj.setHead(head);
											questionBeanObj.setQuestionNo(questionNo);
											questionBeanObj.setQuestion(question);
											questionBeanObj.setOptionList(optionList);
											questionBeanObj.setRightAnswer(rightAnswer);
											questionBeanObj.setImageLink(imageLink);
											GRAMMAR_PLUS_MCQ_EXERCISE_LIST.add(questionBeanObj);
											temp = temp + 1;
										}

									}
									exerciseBeanObjmcq.setItemName(grammar_plus_chapters);
									exerciseBeanObjmcq.setExerciseListMcqpaid(GRAMMAR_PLUS_MCQ_EXERCISE_LIST);
									GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObjmcq);
								} else {
									if (!"y".equals(exerciseBeanObj.getMcqExerciseStatus()))
										exerciseBeanObj.setMcqExerciseStatus("n");
									GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID.add(null);
								}
								exerciseBeenmcqpaidtemp.add(GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID.get
										(GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID.size() - 1));
								allTypeExercises.add(exerciseBeenmcqpaidtemp);



								/********************************** PAID typing **********************************/
								if (objGramJson.has(TYPING_QUESTIONS_ARRAY_PAID)) {
									ExerciseBean exerciseBeanObjtyping;
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObjtyping = new ExerciseBean();
									JSONArray exercise_questions_array = objGramJson.getJSONArray
											(TYPING_QUESTIONS_ARRAY_PAID);
									GRAMMAR_PLUS_TYPING_EXERCISE_LIST = new ArrayList<>();
									int temp = 0;
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										if(questionJsonObj.has(PDF_LINK)){
											exerciseBeanObjtyping.setPdfLink(questionJsonObj.getString(PDF_LINK));
											exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
										}
										else{
											String head = questionJsonObj.getString(HEAD);
											String questionNo = "" + (temp + 1);
											String question = questionJsonObj.getString(QUESTION);
											String imageLink = questionJsonObj.getString(IMAGE_LINK);
											String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

											questionBeanObj.setHead(head);
											questionBeanObj.setQuestionNo(questionNo);
											questionBeanObj.setQuestion(question);
											questionBeanObj.setRightAnswer(rightAnswer);
											questionBeanObj.setImageLink(imageLink);
											GRAMMAR_PLUS_TYPING_EXERCISE_LIST.add(questionBeanObj);
											temp = temp + 1;
										}

										// Like free typing, set on each pass with the same list,
										// here through the paid setter.
										exerciseBeanObjtyping.setExerciseListTypingpaid(GRAMMAR_PLUS_TYPING_EXERCISE_LIST);

									}

									exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
									GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID.add
											(exerciseBeanObjtyping);
								} else {
									if (!"y".equals(exerciseBeanObj.getTypingExerciseStatus()))
										exerciseBeanObj.setTypingExerciseStatus("n");
									GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID.add(null);
								}
								exerciseBeentypingpaidtemp.add
										(GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID.get
												(GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID.size() - 1));
								allTypeExercises.add(exerciseBeentypingpaidtemp);

								// The list of lists always has four slots in the order free MCQ,
								// free typing, paid MCQ, paid typing.
								exerciseBeanObj.setListsofalltype(allTypeExercises);
								GRAMMAR_PLUS_COMPREHENSION_EXERCISE_BEAN_LIST.add(exerciseBeanObj);

							}

							// Saved once per comprehension item, with lists covering every
							// comprehension sub-item handled so far in this call.
							pHelper.addComputationDataGrammarPlusComprehension(GRAMMAR_PLUS_COMPREHENSION_EXERCISE_BEAN_LIST,
									GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST,
									GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST,
									GRAMMAR_PLUS_COMPREHENSION_MCQ_EXERCISE_BEAN_LIST_PAID,
									GRAMMAR_PLUS_COMPREHENSION_TYPING_EXERCISE_BEAN_LIST_PAID, activity);

						}

						/******************************** GRAMMAR PLUS VOCABULARY EXERCISES **********************************/
						else if (objCamJson.getString(GRAMMAR_PLUS_TYPE).equalsIgnoreCase(ResponseString
								.VOCABULARY)) {
							// Vocabulary sub-items use the same four keys as comprehension but
							// have no pdfLink handling. Every entry must be a full question, and
							// numbering follows array position.
							JSONArray Grammar_plus_array = objCamJson.getJSONArray(GRAMMAR_PLUS_ITEM);
							for (int k = 0; k < Grammar_plus_array.length(); k++) {
								ExerciseBean exerciseBeanObj;
								// Declared per sub-item and left unassigned when a key is absent.
								// The null stored in that case comes from the flat list through
								// the last-index read, not from these variables.
								ExerciseBean exerciseBeanObjmcq;
								ExerciseBean exerciseBeanObjtyping;

								List<List<ExerciseBean>> allTypeExercises =
										new ArrayList<>();

								List<ExerciseBean> exerciseBeenmcqtemp = new ArrayList<>();
								List<ExerciseBean> exerciseBeentypingtemp = new ArrayList<>();
								List<ExerciseBean> exerciseBeenmcqpaidtemp = new ArrayList<>();
								List<ExerciseBean> exerciseBeentypingpaidtemp = new ArrayList<>();

								exerciseBeanObj = new ExerciseBean();

								JSONObject objGramJson = Grammar_plus_array.getJSONObject(k);
								String grammar_plus_chapters = objGramJson.getString(ITEM_NAME);
								exerciseBeanObj.setItemName(grammar_plus_chapters);


								//if there exists free mcq
								if (objGramJson.has(MCQ_QUESTIONS_ARRAY)) {
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObjmcq = new ExerciseBean();
									JSONArray exercise_questions_array = objGramJson.getJSONArray(MCQ_QUESTIONS_ARRAY);
									GRAMMAR_PLUS_MCQ_EXERCISE_LIST = new ArrayList<>();
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										String head = questionJsonObj.getString(HEAD);
										// Numbered by array position from 1, since no entries are
										// skipped on this path.
										String questionNo = "" + (l + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);
										List<String> optionList = new ArrayList<>();

										JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

										for (int p = 0; p < optionJsonArray.length(); p++) {

											optionList.add(CHARACTER_ARRAY[p] + " " + optionJsonArray.getString(p));
											if (optionJsonArray.getString(p).equals(rightAnswer))
												rightAnswer = CHARACTER_ARRAY[p] + " " + optionJsonArray
														.getString(p);
										}

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setOptionList(optionList);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);
										GRAMMAR_PLUS_MCQ_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObjmcq.setItemName(grammar_plus_chapters);
									exerciseBeanObjmcq.setExerciseListMcq(GRAMMAR_PLUS_MCQ_EXERCISE_LIST);
									GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObjmcq);
								} else {
									// The free MCQ check writes the status on every sub-item; the
									// paid check below can only turn "n" into "y".
									exerciseBeanObj.setMcqExerciseStatus("n");
									GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST.add(null);
								}
								exerciseBeenmcqtemp.add(GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST.get
										(GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST.size() - 1));
								allTypeExercises.add(exerciseBeenmcqtemp);



								//if there exists free typing
								if (objGramJson.has(TYPING_QUESTIONS_ARRAY)) {
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObjtyping = new ExerciseBean();
									JSONArray exercise_questions_array = objGramJson.getJSONArray
											(TYPING_QUESTIONS_ARRAY);
									GRAMMAR_PLUS_TYPING_EXERCISE_LIST = new ArrayList<>();
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (l + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);
										GRAMMAR_PLUS_TYPING_EXERCISE_LIST.add(questionBeanObj);

									}
									exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
									exerciseBeanObjtyping.setExerciseListTyping(GRAMMAR_PLUS_TYPING_EXERCISE_LIST);
									GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST.add(exerciseBeanObjtyping);
								} else {
									// Free typing status "n" here can be turned back to "y" by a
									// paid typing array below.
									exerciseBeanObj.setTypingExerciseStatus("n");
									GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST.add(null);
								}
								exerciseBeentypingtemp.add(GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST.get
										(GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST.size() - 1));
								allTypeExercises.add(exerciseBeentypingtemp);




								///************************************** PAID MCQ ***********************************
								if (objGramJson.has(MCQ_QUESTIONS_ARRAY_PAID)) {
									exerciseBeanObj.setMcqExerciseStatus("y");
									exerciseBeanObjmcq = new ExerciseBean();
									JSONArray exercise_questions_array =
											objGramJson.getJSONArray(MCQ_QUESTIONS_ARRAY_PAID);
									GRAMMAR_PLUS_MCQ_EXERCISE_LIST = new ArrayList<>();
									// Paid MCQ questions are lettered and matched like free ones,
									// and the child is stored with setExerciseListMcqpaid.
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (l + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);
										List<String> optionList = new ArrayList<>();

										JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

										for (int p = 0; p < optionJsonArray.length(); p++) {

											optionList.add(CHARACTER_ARRAY[p] + " " + optionJsonArray.getString(p));
											if (optionJsonArray.getString(p).equals(rightAnswer))
												rightAnswer = CHARACTER_ARRAY[p] + " " + optionJsonArray
														.getString(p);
										}

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setOptionList(optionList);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);
										GRAMMAR_PLUS_MCQ_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObjmcq.setItemName(grammar_plus_chapters);
									exerciseBeanObjmcq.setExerciseListMcqpaid(GRAMMAR_PLUS_MCQ_EXERCISE_LIST);
									GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObjmcq);
								} else {
									if (!"y".equals(exerciseBeanObj.getMcqExerciseStatus()))
										exerciseBeanObj.setMcqExerciseStatus("n");
									GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID.add(null);
								}
								exerciseBeenmcqpaidtemp.add(GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID.get
										(GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID.size() - 1));
								allTypeExercises.add(exerciseBeenmcqpaidtemp);



								//************************************* PAID typing *****************************8
								if (objGramJson.has(TYPING_QUESTIONS_ARRAY_PAID)) {
									exerciseBeanObj.setTypingExerciseStatus("y");
									exerciseBeanObjtyping = new ExerciseBean();
									JSONArray exercise_questions_array = objGramJson.getJSONArray
											(TYPING_QUESTIONS_ARRAY_PAID);
									GRAMMAR_PLUS_TYPING_EXERCISE_LIST = new ArrayList<>();
									// Paid typing questions keep the raw correctAnswer and get no
									// option list.
									for (int l = 0; l < exercise_questions_array.length(); l++) {
										QuestionBean questionBeanObj = new QuestionBean();

										JSONObject questionJsonObj = exercise_questions_array.getJSONObject(l);
										String head = questionJsonObj.getString(HEAD);
										String questionNo = "" + (l + 1);
										String question = questionJsonObj.getString(QUESTION);
										String imageLink = questionJsonObj.getString(IMAGE_LINK);
										String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

										questionBeanObj.setHead(head);
										questionBeanObj.setQuestionNo(questionNo);
										questionBeanObj.setQuestion(question);
										questionBeanObj.setRightAnswer(rightAnswer);
										questionBeanObj.setImageLink(imageLink);
										GRAMMAR_PLUS_TYPING_EXERCISE_LIST.add(questionBeanObj);
									}
									exerciseBeanObjtyping.setItemName(grammar_plus_chapters);
									exerciseBeanObjtyping.setExerciseListTypingpaid(GRAMMAR_PLUS_TYPING_EXERCISE_LIST);
									GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObjtyping);
								} else {
									if (!"y".equals(exerciseBeanObj.getTypingExerciseStatus()))
										exerciseBeanObj.setTypingExerciseStatus("n");
									GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID.add(null);
								}
								exerciseBeentypingpaidtemp.add(GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID.get
										(GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID.size() - 1));
								allTypeExercises.add(exerciseBeentypingpaidtemp);



								// Four slots, always in the order free MCQ, free typing, paid MCQ,
								// paid typing.
								exerciseBeanObj.setListsofalltype(allTypeExercises);
								GRAMMAR_PLUS_VOCABULARY_EXERCISE_BEAN_LIST.add(exerciseBeanObj);
							}

							// Saved once per vocabulary item, with lists covering every vocabulary
							// sub-item handled so far in this call.
							pHelper.addComputationDataGrammarPlusVocabulary(GRAMMAR_PLUS_VOCABULARY_EXERCISE_BEAN_LIST,
									GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST,
									GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST,
									GRAMMAR_PLUS_VOCABULARY_MCQ_EXERCISE_BEAN_LIST_PAID,
									GRAMMAR_PLUS_VOCABULARY_TYPING_EXERCISE_BEAN_LIST_PAID,
									activity);

						}
						/******************************** END OF GRAMMAR PLUS VOCABULARY EXERCISES **********************************/

						/********* FOR REST CHAPTERS ***************/
						else {

							// Any other grammarPlus value. The item itself is parsed like a plain
							// exercise, into the same plain lists, but every kind always gets a
							// slot. So the list of lists has four entries and each flat list gains
							// one element per item.
							List<List<ExerciseBean>> allTypeExercises =
									new ArrayList<>();

							List<ExerciseBean> exerciseBeenmcqtemp = new ArrayList<>();
							List<ExerciseBean> exerciseBeentypingtemp = new ArrayList<>();
							List<ExerciseBean> exerciseBeenmcqpaidtemp = new ArrayList<>();
							List<ExerciseBean> exerciseBeentypingpaidtemp = new ArrayList<>();

							// FOR FREE EXERCISE
							ExerciseBean exerciseBeanObjmcq;
							// Presence alone decides here: an empty array still gives status "y"
							// and a child bean with an empty question list, unlike the EXERCISES
							// branch, which checks length.
							if (objCamJson.has(MCQ_QUESTIONS_ARRAY)) {
								JSONArray exercise_questions_array = objCamJson.getJSONArray(MCQ_QUESTIONS_ARRAY);
								exBeanObj.setMcqExerciseStatus("y");
								exerciseBeanObjmcq = new ExerciseBean();
								MCQ_EXERCISE_LIST = new ArrayList<>();
								for (int k = 0; k < exercise_questions_array.length(); k++) {

									QuestionBean questionBeanObj = new QuestionBean();

									JSONObject questionJsonObj = exercise_questions_array.getJSONObject(k);
									String head = questionJsonObj.getString(HEAD);
									String questionNo = "" + (k + 1);
									String question = questionJsonObj.getString(QUESTION);
									String imageLink = questionJsonObj.getString(IMAGE_LINK);
									String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

									List<String> optionList = new ArrayList<>();

									JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

									for (int l = 0; l < optionJsonArray.length(); l++) {

										optionList.add(CHARACTER_ARRAY[l] + " " + optionJsonArray.getString(l));
										if (optionJsonArray.getString(l).equals(rightAnswer))
											rightAnswer = CHARACTER_ARRAY[l] + " " + optionJsonArray.getString(l);
									}

									questionBeanObj.setHead(head);
									questionBeanObj.setQuestionNo(questionNo);
									questionBeanObj.setQuestion(question);
									questionBeanObj.setOptionList(optionList);
									questionBeanObj.setRightAnswer(rightAnswer);
									questionBeanObj.setImageLink(imageLink);

									MCQ_EXERCISE_LIST.add(questionBeanObj);
								}

								exerciseBeanObjmcq.setItemName(chapter_name);
								exerciseBeanObjmcq.setExerciseListMcq(MCQ_EXERCISE_LIST);
								MCQ_EXERCISE_BEAN_LIST.add(exerciseBeanObjmcq);
							} else {
								// On absence the slot is null and the status is written "n", which
								// the paid check below may turn back to "y".
								exerciseBeanObjmcq = null;
								MCQ_EXERCISE_BEAN_LIST.add(null);
								exBeanObj.setMcqExerciseStatus("n");

							}
							exerciseBeenmcqtemp.add(exerciseBeanObjmcq);
							allTypeExercises.add(exerciseBeenmcqtemp);


							ExerciseBean exerciseBeanObjtyping;
							if (objCamJson.has(TYPING_QUESTIONS_ARRAY)) {
								JSONArray exercise_questions_array = objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY);
								exBeanObj.setTypingExerciseStatus("y");
								exerciseBeanObjtyping = new ExerciseBean();
								TYPING_EXERCISE_LIST = new ArrayList<>();
								for (int k = 0; k < exercise_questions_array.length(); k++) {
									QuestionBean questionBeanObj = new QuestionBean();

									JSONObject questionJsonObj = exercise_questions_array.getJSONObject(k);
									String head = questionJsonObj.getString(HEAD);
									String questionNo = "" + (k + 1);
									String question = questionJsonObj.getString(QUESTION);
									String imageLink = questionJsonObj.getString(IMAGE_LINK);
									String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

									questionBeanObj.setHead(head);
									questionBeanObj.setQuestionNo(questionNo);
									questionBeanObj.setQuestion(question);
									questionBeanObj.setRightAnswer(rightAnswer);
									questionBeanObj.setImageLink(imageLink);
									TYPING_EXERCISE_LIST.add(questionBeanObj);
								}
								exerciseBeanObjtyping.setItemName(chapter_name);
								exerciseBeanObjtyping.setExerciseListTyping(TYPING_EXERCISE_LIST);
								TYPING_EXERCISE_BEAN_LIST.add(exerciseBeanObjtyping);
							} else {
								exerciseBeanObjtyping = null;
								TYPING_EXERCISE_BEAN_LIST.add(null);
								exBeanObj.setTypingExerciseStatus("n");
							}

							exerciseBeentypingtemp.add(exerciseBeanObjtyping);
							allTypeExercises.add(exerciseBeentypingtemp);



							// FOR PAID EXERCISE

							if (objCamJson.has(MCQ_QUESTIONS_ARRAY_PAID)) {
								// Paid MCQ reuses the exerciseBeanObjmcq variable. The free child
								// has already been stored, so assigning a new bean to the variable
								// changes nothing in the lists.
								JSONArray exercise_questions_array = objCamJson.getJSONArray(MCQ_QUESTIONS_ARRAY_PAID);
								exBeanObj.setMcqExerciseStatus("y");
								exerciseBeanObjmcq = new ExerciseBean();
								MCQ_EXERCISE_LIST = new ArrayList<>();
								for (int k = 0; k < exercise_questions_array.length(); k++) {

									QuestionBean questionBeanObj = new QuestionBean();

									JSONObject questionJsonObj = exercise_questions_array.getJSONObject(k);
									String head = questionJsonObj.getString(HEAD);
									String questionNo = "" + (k + 1);
									String question = questionJsonObj.getString(QUESTION);
									String imageLink = questionJsonObj.getString(IMAGE_LINK);
									String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

									List<String> optionList = new ArrayList<>();

									JSONArray optionJsonArray = questionJsonObj.getJSONArray(ANSWER_CHOICES);

									for (int l = 0; l < optionJsonArray.length(); l++) {

										optionList.add(CHARACTER_ARRAY[l] + " " + optionJsonArray.getString(l));
										if (optionJsonArray.getString(l).equals(rightAnswer))
											rightAnswer = CHARACTER_ARRAY[l] + " " + optionJsonArray.getString(l);
									}

									questionBeanObj.setHead(head);
									questionBeanObj.setQuestionNo(questionNo);
									questionBeanObj.setQuestion(question);
									questionBeanObj.setOptionList(optionList);
									questionBeanObj.setRightAnswer(rightAnswer);
									questionBeanObj.setImageLink(imageLink);

									MCQ_EXERCISE_LIST.add(questionBeanObj);
								}

								exerciseBeanObjmcq.setItemName(chapter_name);
								exerciseBeanObjmcq.setExerciseListMcqpaid(MCQ_EXERCISE_LIST);
								MCQ_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObjmcq);
							} else {
								exerciseBeanObjmcq = null;
								MCQ_EXERCISE_BEAN_LIST_PAID.add(null);
								if (!"y".equals(exBeanObj.getMcqExerciseStatus()))
									exBeanObj.setMcqExerciseStatus("n");

							}
							exerciseBeenmcqpaidtemp.add(exerciseBeanObjmcq);
							allTypeExercises.add(exerciseBeenmcqpaidtemp);


							// Paid typing, stored in TYPING_EXERCISE_BEAN_LIST_PAID through the
							// paid setter; absence adds null, and "n" is written only if nothing
							// set "y".
							if (objCamJson.has(TYPING_QUESTIONS_ARRAY_PAID)) {
								JSONArray exercise_questions_array = objCamJson.getJSONArray(TYPING_QUESTIONS_ARRAY_PAID);
								exBeanObj.setTypingExerciseStatus("y");
								exerciseBeanObjtyping = new ExerciseBean();
								TYPING_EXERCISE_LIST = new ArrayList<>();
								for (int k = 0; k < exercise_questions_array.length(); k++) {
									QuestionBean questionBeanObj = new QuestionBean();

									JSONObject questionJsonObj = exercise_questions_array.getJSONObject(k);
									String head = questionJsonObj.getString(HEAD);
									String questionNo = "" + (k + 1);
									String question = questionJsonObj.getString(QUESTION);
									String imageLink = questionJsonObj.getString(IMAGE_LINK);
									String rightAnswer = questionJsonObj.getString(CORRECT_ANSWER);

									questionBeanObj.setHead(head);
									questionBeanObj.setQuestionNo(questionNo);
									questionBeanObj.setQuestion(question);
									questionBeanObj.setRightAnswer(rightAnswer);
									questionBeanObj.setImageLink(imageLink);
									TYPING_EXERCISE_LIST.add(questionBeanObj);
								}
								exerciseBeanObjtyping.setItemName(chapter_name);
								exerciseBeanObjtyping.setExerciseListTypingpaid(TYPING_EXERCISE_LIST);
								TYPING_EXERCISE_BEAN_LIST_PAID.add(exerciseBeanObjtyping);
							} else {
								exerciseBeanObjtyping = null;
								TYPING_EXERCISE_BEAN_LIST_PAID.add(null);
								if (!"y".equals(exBeanObj.getTypingExerciseStatus()))
									exBeanObj.setTypingExerciseStatus("n");
							}

							exerciseBeentypingpaidtemp.add(exerciseBeanObjtyping);
							allTypeExercises.add(exerciseBeentypingpaidtemp);

							// Only this path gives the parent a list of lists; the composition,
							// comprehension and vocabulary parents have none set here.
							exBeanObj.setListsofalltype(allTypeExercises);



						}
						// Added for every grammar-plus item, whichever path ran. For composition,
						// comprehension and vocabulary items, the parent has only its item name,
						// and the sub-item beans live in the separate grammar-plus lists.
						EXERCISE_BEAN_LIST.add(exBeanObj);
					}
					// One save per GRAMMAR_PLUS section, after all its items. It passes the same
					// plain lists as EXERCISES, so these parents and any rest-item children come
					// after whatever an earlier EXERCISES section added.
					pHelper.addComputationData(EXERCISE_BEAN_LIST, MCQ_EXERCISE_BEAN_LIST,
							TYPING_EXERCISE_BEAN_LIST, MCQ_EXERCISE_BEAN_LIST_PAID, TYPING_EXERCISE_BEAN_LIST_PAID,
							activity);
				}
				/********************************** End of GRAMMAR PLUS EXERCISES *****************************************/

			}
		} catch (Exception e) {
			// Prints the stack trace and returns normally, so the caller gets no signal that
			// parsing stopped early. The lists keep everything added before the failure, and saves
			// that already ran remain in effect.
			e.printStackTrace();
		}

	}
}
