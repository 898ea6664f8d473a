/*
 * Declares the view fields and the view-model slot for the recommended-video layout, plus static
 * factories that inflate or bind through the library's default binding component. The Impl
 * subclass implements setVm and writes mVm, and getVm returns that field.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/** Binding of activity_recommendation_video: the recommended safety video: its address and the player. */
public abstract class ActivityRecommendationVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvwVideoUrl;

  @NonNull
  public final android.widget.VideoView videoView;

  @Bindable
  protected norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel mVm;

  protected ActivityRecommendationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView toolbarTitle, android.widget.TextView tvwVideoUrl, android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.tvwVideoUrl = tvwVideoUrl;
    this.videoView = videoView;
  }

  /**
   * The Impl stores the model, marks it dirty and requests a rebind, so the views update on the
   * next binding pass rather than during this call.
   */
  public abstract void setVm(@Nullable norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel vm);

  @Nullable
  public norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent, and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. Under LayoutInflater's rules,
    // attachToRoot has no effect when root is null.
    return ViewDataBinding.<ActivityRecommendationVideoBinding>inflateInternal(inflater, R.layout.activity_recommendation_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendationVideoBinding bind(@NonNull View view) {
    // Casts the library's result to this type, so view is expected to be the root of an
    // activity_recommendation_video inflation.
    return (ActivityRecommendationVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recommendation_video);
  }
}
