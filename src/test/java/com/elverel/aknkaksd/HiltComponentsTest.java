package com.elverel.aknkaksd;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application from the manifest builds the Dagger component; activity and view-model levels hang off it. */
@RunWith(RobolectricTestRunner.class)
public class HiltComponentsTest {
  /** An activity wired as the committed Hilt_ activity bases are (no @AndroidEntryPoint activity builds yet). */
  public static class HostActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private final ActivityComponentManager manager = new ActivityComponentManager(this);

    @Override public ActivityComponentManager componentManager() { return manager; }

    @Override public Object generatedComponent() { return manager.generatedComponent(); }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }

  public static class PlainViewModel extends ViewModel {
  }

  @Test
  public void applicationBuildsTheComponentAndActivitiesGetHiltsViewModelFactory() {
    BeautyLiveApplication app = (BeautyLiveApplication) RuntimeEnvironment.getApplication();
    Object root = app.generatedComponent();
    assertTrue(root instanceof HiltComponents.AppComponent);
    assertSame(root, app.generatedComponent());

    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    assertTrue(activity.generatedComponent() instanceof HiltComponents.ViewWithFragmentComponent);
    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
    assertTrue(factory instanceof HiltViewModelFactory);
    PlainViewModel vm = new ViewModelProvider(activity).get(PlainViewModel.class);
    assertSame(vm, new ViewModelProvider(activity).get(PlainViewModel.class));
    assertTrue(((HiltComponents.ViewWithFragmentComponent) activity.generatedComponent()).getViewModelKeys()
        .contains(GameWebViewViewModel.class.getName()));
    assertTrue(new ViewModelProvider(activity).get(GameWebViewViewModel.class) instanceof GameWebViewViewModel);
  }
}
