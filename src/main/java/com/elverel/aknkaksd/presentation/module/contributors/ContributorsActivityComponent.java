/*
 * Hilt entry point installed in the activity component, whose single method fills the injected
 * members of a ContributorsActivity through the activity's generated component.
 */
package com.elverel.aknkaksd.presentation.module.contributors;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ContributorsActivity.class)
@GeneratedEntryPoint
public interface ContributorsActivityComponent {
  void injectActivity(ContributorsActivity activity);
}
