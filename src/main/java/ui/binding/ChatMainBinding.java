/*
 * Binds the main chat screen, whose DrawerLayout root holds an audio panel, a banner, the chat
 * RecyclerView, a floating action button, a navigation view, two progress widgets, a search view
 * and a toolbar. bind looks up these nine children in a fixed order and stops at the first absent
 * one, throwing with that id's resource name. Only when all nine exist does it build the binding.
 * The DrawerLayout is exposed twice, through getRoot and through drawerView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.im.freechat.ui.widget.ChatDetailsAudioPlayLayout;

public final class ChatMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ChatDetailsAudioPlayLayout audioPanel;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by a lookup, so it
   * can never cause a missing-id error.
   */
  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final FloatingActionButton fabAction;

  @NonNull
  public final NavigationView navigationRoot;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final Toolbar actionBar;

  private ChatMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ChatDetailsAudioPlayLayout audioPanel, @NonNull ConvenientBanner banner,
      @NonNull RecyclerView list, @NonNull DrawerLayout drawerView,
      @NonNull FloatingActionButton fabAction, @NonNull NavigationView navigationRoot,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull SearchView searchView,
      @NonNull CircularProgressIndicator indicator, @NonNull Toolbar actionBar) {
    this.rootView = rootView;
    this.audioPanel = audioPanel;
    this.banner = banner;
    this.list = list;
    this.drawerView = drawerView;
    this.fabAction = fabAction;
    this.navigationRoot = navigationRoot;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.indicator = indicator;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.chat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Example: if the search view is missing, the audio panel, banner, list, fab, navigation view
    // and progress bar lookups succeed, id is then set to the searchView id, the break skips the
    // constructor, and the message names that id.
    missingId: {
      id = ResourceIds.IdIds.audioPanel;
      ChatDetailsAudioPlayLayout audioPanel =
          (ChatDetailsAudioPlayLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioPanel == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.banner;
      ConvenientBanner banner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Field names do not match the ids: list comes from chatList, fabAction from homeFab,
      // progressBar from progressSmall and indicator from progressIndicator.
      id = ResourceIds.IdIds.chatList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A cast, not a lookup, so id keeps the chatList value; if the root is not a DrawerLayout
      // this throws ClassCastException before the remaining children are checked.
      DrawerLayout drawerView = (DrawerLayout) rootView;

      id = ResourceIds.IdIds.homeFab;
      FloatingActionButton fabAction =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.navigationView;
      NavigationView navigationRoot = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationRoot == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.progressSmall;
      ContentLoadingProgressBar progressBar =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.searchView;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.progressIndicator;
      CircularProgressIndicator indicator =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.toolbar;
      Toolbar actionBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already held in drawerView.
      return new ChatMainBinding((DrawerLayout) rootView, audioPanel, banner, list, drawerView,
          fabAction, navigationRoot, progressBar, searchView, indicator, actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
