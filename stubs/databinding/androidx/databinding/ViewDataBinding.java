/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry here): the base
 * of generated data-binding classes. It maps the tagged views of an inflated layout, runs the
 * binding's executeBindings() on the main thread after each change, and re-binds when a registered
 * Observable or StateFlow (ViewDataBindingKtx) changes.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A registration of one local field: re-attached when the lifecycle owner changes, dropped when replaced. */
    interface LocalListener {
        Object target();

        void setLifecycleOwner(@Nullable LifecycleOwner owner);

        void unregister();
    }

    private final View mRoot;
    private final LocalListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;
    /**
     * This runnable runs pending bindings at once, whereas the library waits until the root is
     * attached to a window.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LocalListener[localFieldCount];
    }

    /** The layouts included with a binding of their own; this app includes none that way. */
    protected static class IncludedLayouts {
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (LocalListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        // A call made while bindings are already executing is not guarded against here; the
        // library defers such a call to a later rebind.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one executePendingBindings() on the main thread. */
    protected void requestRebind() {
        // The lifecycle owner is not checked here, whereas the library skips the rebind while the
        // owner is below STARTED and runs pending bindings when it starts.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        ROOT_BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : ROOT_BINDINGS.get(view);
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    LocalListener getLocalFieldObserver(int localFieldId) {
        return mLocalFieldObservers[localFieldId];
    }

    /** Replaces the registration of a local field; the old one stops listening. */
    void setLocalFieldObserver(int localFieldId, LocalListener listener) {
        LocalListener old = mLocalFieldObservers[localFieldId];
        if (old != null) {
            old.unregister();
        }
        mLocalFieldObservers[localFieldId] = listener;
        if (listener != null) {
            listener.setLifecycleOwner(mLifecycleOwner);
        }
    }

    /** Listens to an Observable for local field localFieldId; true when the registration changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        LocalListener old = mLocalFieldObservers[localFieldId];
        if (old != null && old.target() == observable) {
            return false;
        }
        // Clearing a slot that holds no registration returns true here, where the library returns
        // false.
        if (observable == null) {
            setLocalFieldObserver(localFieldId, null);
            return true;
        }
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleFieldChange(localFieldId, sender, propertyId);
            }
        };
        observable.addOnPropertyChangedCallback(callback);
        setLocalFieldObserver(localFieldId, new LocalListener() {
            @Override
            public Object target() {
                return observable;
            }

            @Override
            public void setLifecycleOwner(LifecycleOwner owner) {
            }

            @Override
            public void unregister() {
                observable.removeOnPropertyChangedCallback(callback);
            }
        });
        return true;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the tree below root and returns numBindings slots: 0 is the root (tag layout/..._0),
     * N a view tagged binding_N, and the views of viewsWithIds at their slots.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // includes is ignored, so included layouts get no slots or bindings here, unlike the
        // library.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return -1;
        }
    }
}
