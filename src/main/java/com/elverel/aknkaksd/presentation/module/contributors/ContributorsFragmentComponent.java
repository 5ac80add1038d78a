/*
 * Hilt entry point installed in the fragment component. HiltBaseMvvmFragment casts its generated
 * component to this type and calls injectFragment once to fill a ContributorsFragment's members.
 */
package com.elverel.aknkaksd.presentation.module.contributors;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ContributorsFragment.class)
@GeneratedEntryPoint
public interface ContributorsFragmentComponent {
  void injectFragment(ContributorsFragment fragment);
}
