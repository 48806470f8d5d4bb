/*
 * RecyclerView adapter that shows a list of strings and highlights rows whose matching Boolean
 * flag is true. It keeps the full list and full flags given at construction. filterList swaps in a
 * subset and rebuilds the flags, so each visible row gets the flag of the matching string in the
 * full list. Rows use the large-text layout when the text-size setting is "Yes".
 */
package evreren.homoeopathic_repetory;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SympleAdapter extends RecyclerView.Adapter<SympleAdapter.MyViewHolder> {

    private List<String> mTestItemList;
    /**
     * Full list kept so filtered rows can be mapped back to their flags. It and mAllSelected must
     * be the same length and in the same order.
     */
    private final List<String> mAllItems;
    private final List<Spanned> mlistOfRemedies = null;
    private final String xl_text;
    private final List<Boolean> mAllSelected;
    private List<Boolean> mflagSelectedSymp;
    private View.OnClickListener mOnItemClickListener;

    // Constructor
    public SympleAdapter(List<String> testItemList, List<Boolean> selected, String isXL_text) {
        mTestItemList = testItemList;
        mAllItems = testItemList;
        mflagSelectedSymp = selected;
        mAllSelected = selected;
        xl_text = isXL_text;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_test;
        if (xl_text.equals("Yes")) {
            item_test = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listvew_xl, parent, false);
        } else {
            item_test = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listvew, parent, false);
        }
        return new MyViewHolder(item_test);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mTestItemList!= null) {
            Context context = holder.itemView.getContext();

            holder.description.setText(mTestItemList.get(position));

            if (!(mflagSelectedSymp == null)) {
                // Flags are read by position, so mflagSelectedSymp must be at least as long as
                // mTestItemList.
                if (mflagSelectedSymp.get(position)) { // hahlited chosen symptoms
                    holder.description.setBackground(ContextCompat.getDrawable(context, R.drawable.back_rect_select));
                } else holder.description.setBackground(ContextCompat.getDrawable(context, R.drawable.back_rect_main));
            }
            if (!(mlistOfRemedies == null)) {
                holder.description.setText(mlistOfRemedies.get(position));
            }

        }

    }

    @Override
    public int getItemCount() {
        if (mTestItemList != null) {
            return mTestItemList.size();
        } else if (mlistOfRemedies != null) {
            return mlistOfRemedies.size();
        }
        return 0;
    }

    /**
     * The listener is attached to each row when its holder is created, so it must be set before
     * the RecyclerView creates holders.
     */
    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView description;

        public MyViewHolder(View v) {
            super(v);
            description = v.findViewById(R.id.text1);

            // Storing the holder as the row's tag lets a click listener get it back from the
            // clicked view.
            v.setTag(this);
            v.setOnClickListener(mOnItemClickListener);

        }
    }

    /**
     * Swaps in a new list reference and rebinds every row. The selection flags are filtered with
     * it, so each row keeps its own flag.
     */
    public void filterList(List<String> filteredStrings) {
        mTestItemList = filteredStrings;
        if (mAllSelected != null) {
            mflagSelectedSymp = new ArrayList<>();
            // indexOf finds the first equal string, so duplicate texts share the first one's flag.
            // Each filtered item must occur in mAllItems; otherwise indexOf gives -1 and get
            // throws IndexOutOfBoundsException.
            for (String item : filteredStrings) mflagSelectedSymp.add(mAllSelected.get(mAllItems.indexOf(item)));
        }
        notifyDataSetChanged();
    }
}
