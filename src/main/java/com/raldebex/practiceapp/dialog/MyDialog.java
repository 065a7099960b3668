/*
 * Builds the app's modal exercise dialogs. Each static method creates an untitled dialog that
 * cannot be cancelled, gives it a transparent window, inflates a layout sized from BaseActivity's
 * screen size, sets the text and wires the buttons. Most of the dialogs and widgets live in static
 * fields that all methods share, so each call overwrites what the previous one stored. Reviewing
 * answers takes up to three screens. The overload that takes text and an option map lists every
 * option. Its See More button opens the overload that lists only incorrect options, and its OK
 * button opens showCorrectAnswer. The last screen on each path finishes the activity.
 */
package com.raldebex.practiceapp.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.DialogAdapter;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.adapter.pagerAdapter.ExerciseTypesPagerAdapter;
import com.raldebex.practiceapp.bean.OptionSelectBean;
import com.raldebex.practiceapp.helper.DialogTaskHelper;
import com.raldebex.practiceapp.ui.ItemPuchaseActivity;
import com.raldebex.practiceapp.ui.exercises.ExerciseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressLint("InlinedApi")
public class MyDialog {

    private static TextView txtHeading;

    private static Button btnDialogOK;
    private static Button btnSeeMore;
    private static Button btnDialogNO;
    /**
     * Listeners that call dialog.dismiss() read this field when clicked, not when attached, so
     * they act on whichever dialog a method of this class stored here last.
     */
    private static Dialog dialog ;
    private static View layout ;
    /**
     * Public, so other classes can reach the list of the answer-review dialog shown last.
     */
    public static ListView listView;

    private static LayoutInflater mLayoutInflater;
    private static ExerciseTypesPagerAdapter exerciseTypesPagerAdapter;
    private static DialogTaskHelper mDialogTaskHelper;

    public static void showDialogFinishExercise(final Activity activity,
                                                String showText) {
        // Exceptions during setup are printed and swallowed, so a failure leaves no dialog shown;
        // the click listeners run later, outside this try.
        try {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            // With both settings, neither an outside touch nor the back key closes the dialog, so
            // its buttons are the only way out.
            dialog.setCancelable(false);
            // The transparent window background leaves only what the inflated layout draws
            // visible.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(activity.getResources().getColor(
                            android.R.color.transparent)));
            // The inflater comes from the activity, so the layout uses the activity's theme and
            // resources.
            mLayoutInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root's XML layout parameters are dropped; the
            // minimum sizes below keep it from shrinking to its content.
            layout = mLayoutInflater.inflate(R.layout.dialog_answer_exercise,
                    null);
            // Minimum width is 90% of the stored display width and minimum height a quarter of the
            // display height; for 1080 by 1920 that gives 972 by 480 pixels.
            layout.setMinimumWidth((int) (BaseActivity.Displaywidth * 0.9f));
            layout.setMinimumHeight(BaseActivity.DisplayHeight / 4);
            dialog.setContentView(layout);

            // Looked up in the freshly inflated layout, so the shared fields point at this
            // dialog's views until the next call.
            txtHeading = (TextView) layout.findViewById(R.id.tvAnswer);
            btnDialogOK = (Button) layout.findViewById(R.id.btnDialogOK);
            txtHeading.setText(showText);
            dialog.show();
            btnDialogOK.setVisibility(View.VISIBLE);

            btnDialogOK.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    Intent intent= new Intent(activity, ItemPuchaseActivity.class);
                    // Request code 123 is passed back to the calling activity's onActivityResult
                    // when ItemPuchaseActivity returns a result.
                    activity.startActivityForResult(intent,123);
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the given text; OK dismisses the dialog and finishes the activity.
     * @param activity
     * @param text     String text to show
     * @param isFinish not used
     * @param Via      not used
     * @param isWheelContent not used
     */
    public static void showDialogFinishExercise(final Activity activity,
                                                String text, final boolean isFinish, final String Via, final String isWheelContent) {
        try {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(activity.getResources().getColor(
                            android.R.color.transparent)));
            mLayoutInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = mLayoutInflater.inflate(R.layout.dialog_answer_exercise,
                    null);
            layout.setMinimumWidth((int) (BaseActivity.Displaywidth * 0.9f));
            layout.setMinimumHeight(BaseActivity.DisplayHeight / 4);
            dialog.setContentView(layout);

            txtHeading = (TextView) layout.findViewById(R.id.tvAnswer);
            btnDialogOK = (Button) layout.findViewById(R.id.btnDialogOK);
            txtHeading.setText(text);
            dialog.show();
            btnDialogOK.setVisibility(View.VISIBLE);

            btnDialogOK.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    activity.finish();
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param activity
     * @param text     String text to show
     * @param isFinish not used
     * @param Via      not used
     * @param optionSelectBeanHashMap Hashmap containg all the option of  the exercise choosen
     * @param isWheelContent
     */
    public static void showDialogFinishExercise(final Activity activity,
                                                String text, final boolean isFinish, final String Via,
                                                Map<Integer,OptionSelectBean> optionSelectBeanHashMap, final String isWheelContent) {
        try {
            // A local dialog, not the shared field, so the See More and OK listeners below dismiss
            // exactly this dialog even if another method reassigns the field.
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            //creates arraylist out of given hashmap for viewing purpose to  put in below listview
            final List<OptionSelectBean> optionSelectBeen=new ArrayList<>();
            Set<Map.Entry<Integer,OptionSelectBean>> set= optionSelectBeanHashMap.entrySet();
            // Only the values are kept and the Integer keys play no part in the list; the map's
            // own iteration order does not matter because the list is sorted next.
            for (Map.Entry<Integer,OptionSelectBean> optionSelectBeanEntry : set)
            {
                optionSelectBeen.add(optionSelectBeanEntry.getValue());
            }

            //sorts above arraylist in its natural order
            Collections.sort(optionSelectBeen);

            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(activity.getResources().getColor(
                            android.R.color.transparent)));
            mLayoutInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = mLayoutInflater
                    .inflate(R.layout.dialog_answer_exercise_typing,
                            null);
            layout.setMinimumWidth((int) (BaseActivity.Displaywidth * 0.9f));
            layout.setMinimumHeight(BaseActivity.DisplayHeight / 4);
            dialog.setContentView(layout);

            // Made visible in both answer-review screens; the list and the buttons come from the
            // typing layout inflated above.
            View view_upper=layout.findViewById(R.id.view_upper);
            view_upper.setVisibility(View.VISIBLE);

            txtHeading = (TextView) layout.findViewById(R.id.tvAnswer);
            btnDialogOK = (Button) layout.findViewById(R.id.btnDialogOK);

            btnSeeMore= (Button) layout.findViewById(R.id.btnDialogSeeMore);
            listView= (ListView) layout.findViewById(R.id.list);

            // "first" is passed for the full list and "second" for the incorrect-only list in the
            // next overload; DialogAdapter decides what the mode changes.
            listView.setAdapter(new DialogAdapter(activity,optionSelectBeen,"first"));

            txtHeading.setText(text);
            dialog.show();

            //shows the See More button if the list contains an empty option, else only the OK button

            if(optionSelectBeen.contains(new OptionSelectBean()))
                btnSeeMore.setVisibility(View.VISIBLE);
            else
                btnDialogOK.setVisibility(View.VISIBLE);


            // See More replaces this dialog with the incorrect-options overload, built from the
            // same map rather than from this sorted list; that screen's OK finishes the activity
            // without going through showCorrectAnswer.
            btnSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    btnSeeMore.setVisibility(View.GONE);
                    MyDialog.showDialogFinishExercise(activity,optionSelectBeanHashMap,isWheelContent);
                }
            });

            btnDialogOK.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    // OK leads to one more message built from the on_exercise_completion string,
                    // and that dialog's own OK finishes the activity, so closing takes two taps on
                    // this path.
                    MyDialog.showCorrectAnswer(activity,activity.getResources().getString(R.string.on_exercise_completion),isWheelContent);
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param activity
     * @param optionSelectBeanHashMap Hashmap containg all the option of  the exercise selected
     * to show only incorrect option on different screen
     * @param isWheelContent
     */
    public static void showDialogFinishExercise(final Activity activity,
                                                Map<Integer,OptionSelectBean> optionSelectBeanHashMap, final String isWheelContent) {
        try {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);


            final List<OptionSelectBean> optionSelectBeen=new ArrayList<>();
            Set<Map.Entry<Integer,OptionSelectBean>> set= optionSelectBeanHashMap.entrySet();

            //keeps only the options that are not correct answers
            for (Map.Entry<Integer,OptionSelectBean> optionSelectBeanEntry : set)
            {
                   // Each OptionSelectBean reports whether it is the correct answer; for example,
                   // with five options of which two are correct, three rows reach the list.
                   if (!optionSelectBeanEntry.getValue().isCorrectAnswer()) {

                    optionSelectBeen.add(optionSelectBeanEntry.getValue());
                }
            }
            // Sorted the same way as the full list, so rows keep the same relative order on both
            // screens.
            Collections.sort(optionSelectBeen);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(activity.getResources().getColor(
                            android.R.color.transparent)));
            mLayoutInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = mLayoutInflater
                    .inflate(R.layout.dialog_answer_exercise_typing,
                            null);
            layout.setMinimumWidth((int) (BaseActivity.Displaywidth * 0.9f));
            layout.setMinimumHeight(BaseActivity.DisplayHeight / 4);
            dialog.setContentView(layout);

            View view_upper=layout.findViewById(R.id.view_upper);
            view_upper.setVisibility(View.VISIBLE);

            txtHeading = (TextView) layout.findViewById(R.id.tvAnswer);
            btnDialogOK = (Button) layout.findViewById(R.id.btnDialogOK);
            listView= (ListView) layout.findViewById(R.id.list);

            listView.setAdapter(new DialogAdapter(activity,optionSelectBeen,"second"));

            // The heading here is a fixed string, not a string resource like the completion text.
            txtHeading.setText("Correct Answers");
            dialog.show();
            btnDialogOK.setVisibility(View.VISIBLE);

            btnDialogOK.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    activity.finish();
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks a yes/no question on the dialog_end_video layout, whose buttons are btnDialogYes and
     * btnDialogNo; only Yes is made visible in code, so No depends on the layout's own visibility
     * setting.
     */
    public static void showEndDialog(final Activity activity, String text) {
        try {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(activity.getResources().getColor(
                            android.R.color.transparent)));
            mLayoutInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = mLayoutInflater.inflate(R.layout.dialog_end_video,
                    null);
            layout.setMinimumWidth((int) (BaseActivity.Displaywidth * 0.9f));
            layout.setMinimumHeight(BaseActivity.DisplayHeight / 4);
            dialog.setContentView(layout);

            txtHeading = (TextView) layout.findViewById(R.id.tvAnswer);
            btnDialogOK = (Button) layout.findViewById(R.id.btnDialogYes);
            btnDialogNO = (Button) layout.findViewById(R.id.btnDialogNo);
            txtHeading.setText(text);
            btnDialogOK.setVisibility(View.VISIBLE);

            //if yes is selected runs DialogTaskHelper with this dialog
            btnDialogOK.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // A new helper is built on every Yes tap and given the shared dialog field;
                    // this listener does not dismiss the dialog itself.
                    mDialogTaskHelper = new DialogTaskHelper(activity, dialog);
                    mDialogTaskHelper.execute();
                }


            });

            // if no is selected dialog disappears
            btnDialogNO.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                }

            });
            // Unlike the other methods, this one calls show() only after both listeners are
            // attached.
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDialogStartTimerExercise(final Activity activity,
                                                    String text, final boolean isFinish, final String Via, final String isfreeorpaid,
                                                    final String exercisenumber, final String themeMapped) {
        try {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(activity.getResources().getColor(
                            android.R.color.transparent)));
            mLayoutInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = mLayoutInflater.inflate(R.layout.dialog_answer_exercise,
                    null);
            layout.setMinimumWidth((int) (BaseActivity.Displaywidth * 0.9f));
            layout.setMinimumHeight(BaseActivity.DisplayHeight / 4);
            dialog.setContentView(layout);

            txtHeading = (TextView) layout.findViewById(R.id.tvAnswer);
            btnDialogOK = (Button) layout.findViewById(R.id.btnDialogOK);
            txtHeading.setText(text);
            dialog.show();
            btnDialogOK.setVisibility(View.VISIBLE);

            btnDialogOK.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    Intent i = new Intent(activity, ExerciseActivity.class);
                    // Color and SUBJECT are copied from the intent that started the current
                    // activity; getExtras() is used directly, so that intent must carry extras,
                    // and getInt gives 0 if Color is absent.
                    i.putExtra("Color", activity.getIntent().getExtras()
                            .getInt("Color"));
                    i.putExtra("SUBJECT", activity.getIntent()
                            .getStringExtra("SUBJECT"));
                    i.putExtra("ISFREEORPAID", isfreeorpaid);
                    i.putExtra("exercisenumber", exercisenumber);
                    i.putExtra("themeMapped", themeMapped);
                    // The current activity is not finished here, so it stays below
                    // ExerciseActivity in the back stack.
                    activity.startActivity(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shows the given text; OK dismisses the dialog and finishes the activity
     * @param activity
     * @param text
     * @param isWheelContent
     */
    public static void showCorrectAnswer(final Activity activity, String text,  final String isWheelContent) {
        // Also reached from the OK button of the full answer list, with the on_exercise_completion
        // text.
        try {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(activity.getResources().getColor(
                            android.R.color.transparent)));
            mLayoutInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = mLayoutInflater.inflate(R.layout.dialog_answer_exercise,
                    null);
            layout.setMinimumWidth((int) (BaseActivity.Displaywidth * 0.9f));
            layout.setMinimumHeight(BaseActivity.DisplayHeight / 4);
            dialog.setContentView(layout);

            txtHeading = (TextView) layout.findViewById(R.id.tvAnswer);
            btnDialogOK = (Button) layout.findViewById(R.id.btnDialogOK);
            txtHeading.setText(text);
            dialog.show();
            btnDialogOK.setVisibility(View.VISIBLE);

            btnDialogOK.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    // Finishing here closes the exercise screen at the end of that review path.
                    activity.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
