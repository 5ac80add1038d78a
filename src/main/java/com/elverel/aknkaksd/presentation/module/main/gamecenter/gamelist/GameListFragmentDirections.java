/*
 * Builds navigation directions out of the game list. Three are action-only with no arguments.
 * ToGameWebViewAction carries the game's url: it keeps arguments in a HashMap and copies them into
 * a Bundle under key "url" when asked. Its equals and hashCode compare the url and the action id,
 * so two actions for the same url are equal.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elverel.aknkaksd.R;

import java.util.HashMap;

public class GameListFragmentDirections {
  private GameListFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPrevious() {
    return new ActionOnlyNavDirections(R.id.to_previousAction);
  }

  @NonNull
  public static ToGameWebViewAction toGameWebView(@NonNull String url) {
    return new ToGameWebViewAction(url);
  }

  @NonNull
  public static NavDirections toFavorites() {
    return new ActionOnlyNavDirections(R.id.to_favoritesAction);
  }

  @NonNull
  public static NavDirections toRecommended() {
    return new ActionOnlyNavDirections(R.id.to_recommendedAction);
  }

  public static class ToGameWebViewAction implements NavDirections {
    /**
     * Raw map holding the url under "url". The null checks keep the value non-null.
     */
    private final HashMap arguments = new HashMap();

    private ToGameWebViewAction(@NonNull String url) {
      // Explicit runtime check, because @NonNull alone does not stop a null from Java callers.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public ToGameWebViewAction setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous url and returns this so calls can chain.
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor stores the url; the check only copies present keys.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id; only the url varies between instances.
      return R.id.to_gameWebViewAction;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class match, so a subclass instance is never equal to this.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToGameWebViewAction that = (ToGameWebViewAction) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Null-aware comparison, written so it would hold if the url were ever absent.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a null url, result = 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces "ToGameWebView(actionId=<id>){url=<url>}", for logging only.
      return "ToGameWebView(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }
}
