/*
 * Feeds a list of answered questions from OptionSelectBean items, built either from a map's values
 * or from a given list plus a mode string. Each row is inflated once. Its two TextViews are cached
 * in a ViewHolder kept as the view's tag, and the row is rebound whenever it is reused. In the
 * "first" mode a row shows the question with either the wrong answer in red or the correct answer
 * in green, depending on isCorrectAnswer(). Any other mode string always shows the correct answer
 * in green. Question and answer text pass through Html.fromHtml, so markup in them renders.
 */
package com.raldebex.practiceapp;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldebex.practiceapp.bean.OptionSelectBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lists answered questions for a dialog. The map constructor lists the map's answers in the
 * "first" style, coloured by correctness.
 */
public class DialogAdapter extends BaseAdapter {

    /**
     * Holder for the row currently being bound; it is reassigned on every getView call.
     */
    ViewHolder holder;
    public LayoutInflater layoutInflater;
    public Map<Integer, OptionSelectBean> optionSelectBeanHashMap;
    List<OptionSelectBean> optionSelectBeen;
    int setNumber;
    Set<Map.Entry<Integer, OptionSelectBean>> set;
    Iterator iterator;
    String answer;
    /**
     * Selects the row style in getView; only the exact string "first" picks the
     * correctness-coloured style.
     */
    String TAG;

	public DialogAdapter(Context mContext, Map<Integer, OptionSelectBean> optionSelectBeanHashMap) {
		this.optionSelectBeanHashMap = optionSelectBeanHashMap;
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		set = optionSelectBeanHashMap.entrySet();
		iterator = optionSelectBeanHashMap.entrySet().iterator();
		// Rows come from the map's values in the map's own iteration order, copied into a list so
		// getCount and getItem can index them.
		optionSelectBeen = new ArrayList<>(optionSelectBeanHashMap.values());
		TAG = "first";
	}

	/**
	 * Any tAG other than "first" shows the correct answer on every row; tAG must be non-null
	 * because getView calls equals on it.
	 */
	public DialogAdapter(Context mContext, List<OptionSelectBean> optionSelectBeen, String tAG) {
		this.optionSelectBeen = optionSelectBeen;
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		TAG=tAG;
	}

    @Override
    public int getCount() {
        return  optionSelectBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return optionSelectBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.dialog_exercise_item, parent, false);
            holder = new ViewHolder();
            holder.questionNo = (TextView) convertView.findViewById(R.id.question_no);
            holder.answer = (TextView) convertView.findViewById(R.id.answer_choice);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Displayed numbers are one-based: an item with index 0 is shown as "1. " followed by its
        // question.
        setNumber=(optionSelectBeen.get(position).getIndex()+1);

	    if(TAG.equals("first")) {
		    // Colour is set on every bind because a reused row may still carry the colour of the
		    // item it showed before.
		    if(!optionSelectBeen.get(position).isCorrectAnswer()) {
			    holder.answer.setTextColor(Color.RED);
			    answer=optionSelectBeen.get(position).getWrongAnswer();
		    } else {
			    holder.answer.setTextColor(Color.GREEN);
			    answer=optionSelectBeen.get(position).getSetCorrectAnswer();
		    }
		        holder.questionNo.setText(Html.fromHtml(
				        (setNumber) + ". " + optionSelectBeen.get(position).getQuestion()
		        ));
	        holder.answer.setText(Html.fromHtml(answer));
	    }
	else {
		    answer=optionSelectBeen.get(position).getSetCorrectAnswer();
		    holder.questionNo.setText(Html.fromHtml(
				    (setNumber) + ". " + optionSelectBeen.get(position).getQuestion()
		    ));
		    // Forces the number line visible whatever visibility the inflated layout gives it.
		    holder.questionNo.setVisibility(View.VISIBLE);
		    holder.answer.setTextColor(Color.GREEN);
		    holder.answer.setText(Html.fromHtml(answer));

	    }

        return convertView;

    }


    /**
     * Caches the two row TextViews so findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {
        public TextView questionNo;
        public TextView answer;

    }
}
