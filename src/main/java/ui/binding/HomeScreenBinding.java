/*
 * Binds the home_screen layout into one object holding typed references to its floating button,
 * title, divider, frame, pager, tabs and four day labels, plus two nested bindings. inflate
 * creates the tree and always routes through bind. bind resolves each child in a fixed order and
 * either builds the object with every field set or throws, naming the first id it failed to find.
 * The header and toolbar children are not stored as views but wrapped in HeaderBinding and
 * ToolbarOnlyBinding, so their own children are reached through those objects.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.R;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the object HeaderBinding.bind returned for the view with id header, not that view
   * itself.
   */
  @NonNull
  public final HeaderBinding headerPanel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the ToolbarOnlyBinding built from the view with id toolbar, so toolbar children are read
   * through it.
   */
  @NonNull
  public final ToolbarOnlyBinding toolbarPanel;

  @NonNull
  public final TextView firstDayText;

  @NonNull
  public final TextView secondDayText;

  @NonNull
  public final TextView thirdDayText;

  @NonNull
  public final TextView fourthDayText;

  private HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull TextView titleText, @NonNull View divider,
      @NonNull FrameLayout frameLayout, @NonNull HeaderBinding headerPanel,
      @NonNull LinearLayout linearLayout, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout tabLayout, @NonNull ToolbarOnlyBinding toolbarPanel,
      @NonNull TextView firstDayText, @NonNull TextView secondDayText,
      @NonNull TextView thirdDayText, @NonNull TextView fourthDayText) {
    this.rootView = rootView;
    this.fab = fab;
    this.titleText = titleText;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.headerPanel = headerPanel;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.toolbarPanel = toolbarPanel;
    this.firstDayText = firstDayText;
    this.secondDayText = secondDayText;
    this.thirdDayText = thirdDayText;
    this.fourthDayText = fourthDayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent shape layout
    // params. The addView below attaches instead and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id so the error can name it.
    int id;
    // id is overwritten before every lookup, so at a break it holds the one that failed. For
    // example, if fab and titleText are found but divider is not, id is R.id.divider, and later
    // children such as viewPager are never searched.
    missingId: {
      // findChildViewById searches the root's descendants, so each id must be unique enough that
      // the first match is the intended view.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View and null-checked before HeaderBinding.bind sees it,
      // so that call only ever gets a found view.
      View headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      HeaderBinding binding_headerPanel = HeaderBinding.bind(headerPanel);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same two steps as the header: a plain View lookup and null check, then wrapping by
      // ToolbarOnlyBinding.bind.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarOnlyBinding binding_toolbarPanel = ToolbarOnlyBinding.bind(toolbarPanel);

      id = R.id.firstDayText;
      TextView firstDayText = ViewBindings.findChildViewById(rootView, id);
      if (firstDayText == null) {
        break missingId;
      }

      id = R.id.secondDayText;
      TextView secondDayText = ViewBindings.findChildViewById(rootView, id);
      if (secondDayText == null) {
        break missingId;
      }

      id = R.id.thirdDayText;
      TextView thirdDayText = ViewBindings.findChildViewById(rootView, id);
      if (thirdDayText == null) {
        break missingId;
      }

      id = R.id.fourthDayText;
      TextView fourthDayText = ViewBindings.findChildViewById(rootView, id);
      if (fourthDayText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException
      // here, after every child was found.
      return new HomeScreenBinding((ConstraintLayout) rootView, fab, titleText, divider,
          frameLayout, binding_headerPanel, linearLayout, viewPager, tabLayout,
          binding_toolbarPanel, firstDayText, secondDayText, thirdDayText, fourthDayText);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing child readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
