/*
 * Binds each standard text through the item variable of RvItemStandardTextBinding. Only the delete
 * button reports clicks. The caller turns the reported position into an item with getItemAt and
 * can pass that item to delItem, which removes just that row with an animation. clearItem and
 * addItem change the copy without notifying the RecyclerView.
 */
package norsaria.driver.mobileapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import norsaria.driver.mobileapp.databinding.RvItemStandardTextBinding;
import norsaria.driver.mobileapp.object.ObjKeyStringPair;

/**
 * The driver's standard texts, each with a delete button; a tap on that button is told to the
 * listener with the button and the row's position. The adapter keeps its own copy of the rows.
 */
public class RecycleViewStandardTextListAdapter extends RecyclerView.Adapter<RecycleViewStandardTextListAdapter.ViewHolder> {
    public interface OnEntryClickListener {
        void onEntryClick(View v, int viewType, int position);
    }

    private final Context mContext;
    private final ArrayList<ObjKeyStringPair> mList = new ArrayList<>();
    private OnEntryClickListener mListener;

    public RecycleViewStandardTextListAdapter(Context context, List<ObjKeyStringPair> list) {
        mContext = context;
        // The rows are copied, so the caller's list is never changed by delItem.
        if (list != null) mList.addAll(list);
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        mListener = listener;
    }

    public ObjKeyStringPair getItemAt(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    public void clearItem() {
        // There is no notify call here. The caller must tell the RecyclerView after refilling.
        mList.clear();
    }

    public void addItem(ObjKeyStringPair item) {
        mList.add(item);
    }

    /** Removes the row and shows it gone. */
    public void delItem(ObjKeyStringPair item) {
        // indexOf matches by equals and finds only the first occurrence. An item that is not in
        // the list gives -1 and changes nothing.
        int position = mList.indexOf(item);
        if (position < 0) return;
        mList.remove(position);
        // With rows A, B, C, deleting B removes index 1 and reports position 1 as removed, so C
        // moves up without a full redraw.
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemStandardTextBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setItem(mList.get(position));
        // Applies the binding immediately so the row has its text before it is measured, rather
        // than on the next frame.
        holder.binding.executePendingBindings();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final RvItemStandardTextBinding binding;

        ViewHolder(RvItemStandardTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at click time. It is -1 while the row is being removed, and
            // getItemAt then gives null.
            binding.ivbDelItem.setOnClickListener(v -> {
                if (mListener != null) mListener.onEntryClick(v, getItemViewType(), getBindingAdapterPosition());
            });
        }
    }
}
