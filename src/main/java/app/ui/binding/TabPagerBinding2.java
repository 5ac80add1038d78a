/*
 * Binds a tabbed screen layout to ten typed fields: a ConstraintLayout holding a menu button, two
 * images, a TabLayout, a Toolbar, four text views and a ViewPager2. inflate builds the tree from
 * LayoutIds.tabPager and passes its root to bind. bind finds the ten children by id in a fixed
 * order and throws on the first absent one, naming it. The binding only holds references; nothing
 * in it pairs the TabLayout with the ViewPager2 or fills the pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elverel.aknkaksd.LayoutIds;
import com.elverel.aknkaksd.ViewIds;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters mirror the field order and the lookup order in bind. The four TextView and two
   * ImageView arguments are interchangeable to the compiler, so their order must be kept when
   * editing.
   */
  private TabPagerBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton menuButton,
      @NonNull ImageView logoImage, @NonNull ImageView avatarImage, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.menuButton = menuButton;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewIds.tabPagerMenu;
      // Setting id before each lookup is what lets the code after the block report the right view.
      // For example, with the menu button present and the logo absent, the message names
      // tabPagerLogo.
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIds.tabPagerLogo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.tabPagerAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.tabPagerTabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tabPagerToolbar;
      // This Toolbar is the androidx.appcompat class, so the view under this id must be of that
      // class. A platform Toolbar here would fail the typed assignment with a ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tabPagerTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.tabPagerSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.tabPagerLabelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ViewIds.tabPagerLabelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ViewIds.tabPagerPager;
      // The ViewPager2 is the last lookup, so it is checked only once the nine views before it
      // were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TabPagerBinding2((ConstraintLayout) rootView, menuButton, logoImage, avatarImage,
          tabLayout, toolbar, titleText, subtitleText, labelOne, labelTwo, viewPager);
    }
    // Reached only by a break, with id still naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // below then attaches it only when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(LayoutIds.tabPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
