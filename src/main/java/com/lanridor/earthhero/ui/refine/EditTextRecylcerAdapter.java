/*
 * Shows a list of rows, each a title TextView and an editable field in an outlined layout, filled
 * from EditTextRecyclerItem entries. Each holder debounces typing: every change cancels the
 * pending callback, and non-empty text reposts it 800 ms later. The listener therefore hears the
 * row position and full text only after a pause. The listener must be set before holders are
 * created, since onCreateViewHolder passes the field's current value.
 */
package com.lanridor.earthhero.ui.refine;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridor.earthhero.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class EditTextRecylcerAdapter extends RecyclerView.Adapter<EditTextRecylcerAdapter.TextInputNumberHolder> {

    /**
     * Final but shared: it is the caller's own list, and updateArrayList clears and refills it in
     * place.
     */
    private final ArrayList<EditTextRecyclerItem> mList;

    //variable for TextChanged handler
    private AddTextChangeListener mTextChangeListener;

    public interface AddTextChangeListener{
        public void textChangeListener(int itemPosition, String currentInput);
    }

    public void setTextChangeListener(AddTextChangeListener textChangeListener){
        this.mTextChangeListener = textChangeListener;
    }

    public static class TextInputNumberHolder extends RecyclerView.ViewHolder{

        public TextView mTextView;
        public TextInputEditText mTextInput;
        public TextInputLayout mTextInputLayout;

        //Variables for TextChangeListener below
        long delay = 800; // 0.8 seconds after user stops typing
        /**
         * Time of the latest non-empty edit, compared by the runnable against the clock.
         */
        long last_text_edit = 0;
        /**
         * Bound to the looper of the creating thread, the RecyclerView's UI thread, so callbacks
         * may touch the views.
         */
        private Handler handler = new Handler();

        public TextInputNumberHolder(@NonNull View itemView, final AddTextChangeListener listenerTextChange) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.textViewItemNumber);
            mTextInput = itemView.findViewById(R.id.textInputEditTextItem);
            mTextInputLayout = itemView.findViewById(R.id.textInputItemLayout);

            mTextInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Fires on every change, the setText in onBindViewHolder included, so binding
                // restarts the timer too.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // user is typing: reset already started timer (if existing)
                    handler.removeCallbacks(input_finish_checker);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text posts nothing, and the callback was already removed above, so
                    // clearing the field cancels any pending report.
                    if (s.length() > 0) {
                        last_text_edit = System.currentTimeMillis();
                        handler.postDelayed(input_finish_checker, delay);
                    }
                }

                private Runnable input_finish_checker = new Runnable() {
                    @Override
                    public void run() {
                        // Worked case: an edit at t=2000 posts for 2800; the check compares 2800 >
                        // 2000 + 800 - 500 = 2300, which passes unless a newer edit moved
                        // last_text_edit.
                        if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                            // user stopped typing for 0.3 seconds or longer
                            //call interface
                            int editTextItemNumber = getAdapterPosition();
                            // The holder may be unbound or the adapter mid-update, leaving no row
                            // position to report.
                            if (editTextItemNumber == RecyclerView.NO_POSITION) {
                                return;
                            }
                            String editTextItemInput = mTextInput.getText().toString();
                            listenerTextChange.textChangeListener(editTextItemNumber, editTextItemInput);
                        }
                    }
                };
            });
        }
    }

    @NonNull
    @Override
    public TextInputNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_text,parent,false);
        // The current listener is captured here for the holder's lifetime.
        TextInputNumberHolder textInputNumberHolder = new TextInputNumberHolder(v,mTextChangeListener);
        return textInputNumberHolder;
    }

    public EditTextRecylcerAdapter(ArrayList<EditTextRecyclerItem> mList) {
        this.mList = mList;
    }

    /**
     * Copies the argument, then clears the held list and fills it from that copy, so passing the
     * adapter's own list keeps its rows.
     */
    public void updateArrayList(ArrayList<EditTextRecyclerItem> mList) {
        ArrayList<EditTextRecyclerItem> newItems = new ArrayList<>(mList);
        this.mList.clear();
        this.mList.addAll(newItems);
        // Rebinding calls setText on the shown rows, firing their watchers and scheduling reports
        // for non-empty values.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TextInputNumberHolder textInputNumberHolder, int position) {
        // Reads from the same list that getItemCount sizes, so position stays within it.
        EditTextRecyclerItem currentItem = mList.get(position);
        textInputNumberHolder.mTextView.setText(currentItem.getTitleText());
        textInputNumberHolder.mTextInput.setText(currentItem.getTextInputValue());
        textInputNumberHolder.mTextInputLayout.setBoxStrokeColorStateList(currentItem.getBorderColor());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
