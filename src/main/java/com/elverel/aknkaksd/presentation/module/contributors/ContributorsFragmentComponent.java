package com.elverel.aknkaksd.presentation.module.contributors;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import injection.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ContributorsFragment.class)
@GeneratedEntryPoint
public interface ContributorsFragmentComponent {
  /**
   * Fills the fragment's injectable members. It is called once, from HiltBaseMvvmFragment.inject.
   */
  void injectFragment(ContributorsFragment fragment);
}
