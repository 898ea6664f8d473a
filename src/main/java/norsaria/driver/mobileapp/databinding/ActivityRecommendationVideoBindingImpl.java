/*
 * Binds a view model's video URL flow to the screen. setVm stores the model and sets bit 0x2. When
 * executeBindings runs, it re-registers a collector on the model's StateFlow in local slot 0.
 * Then, if bit 0x1 or 0x2 is set, it writes the URL into the text view and starts the VideoView on
 * it. Each value the flow emits arrives through onFieldChange, which sets bit 0x1 so that the next
 * pass redraws.
 */
package norsaria.driver.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;


import norsaria.driver.mobileapp.R;

public class ActivityRecommendationVideoBindingImpl extends ActivityRecommendationVideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTitle, 1);
        sViewsWithIds.put(R.id.tvwVideoUrl, 2);
        sViewsWithIds.put(R.id.videoView, 3);
    }

    /**
     * Bit 0x1 tracks the URL flow (local field 0) and bit 0x2 tracks the view model. The initial
     * -1 keeps the binding pending until the constructor resets it.
     */
    private long mDirtyFlags = -1;

    public ActivityRecommendationVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRecommendationVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, that
        // updateStateFlowRegistration uses.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.VideoView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 includes both 0x1 and 0x2, so the next executeBindings passes its 0x3 test and
            // redraws.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the same id that setVm passes to notifyPropertyChanged, so here it selects the vm
        // variable. Any other id is reported as not handled.
        if (4 == variableId) {
            setVm((norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel vm) {
        // The field is written before the flag so that the pass started by requestRebind reads the
        // new model.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) count. For example, localFieldId 0 sets 1L << 0 =
        // 0x1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setVm during this pass can't change the model
        // halfway through; that setVm has already flagged its own pass.
        norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> url = vm == null ? null : vm.getVideoUrl();
        // Runs on every pass, not only when bits are set. This moves the collector to a new
        // model's flow, or drops it when vm or url is null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, url);
        if ((dirtyFlags & 0x3L) != 0) {
            String value = url == null ? null : url.getValue();
            tvwVideoUrl.setText(value);
            // A null URL still reaches setText, which clears the text view, but only a non-empty
            // URL starts playback. Each pass with bit 0x1 or 0x2 set resets the source and calls
            // start again, for example when the same model is set a second time.
            if (value != null && !value.isEmpty()) {
                videoView.setVideoURI(android.net.Uri.parse(value));
                videoView.start();
            }
        }
    }
}
