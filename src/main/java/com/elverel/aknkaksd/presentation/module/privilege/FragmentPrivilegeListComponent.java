/*
 * Hilt entry point in the fragment component, used to inject FragmentPrivilegeList's fields.
 */
package com.elverel.aknkaksd.presentation.module.privilege;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = FragmentPrivilegeList.class
)
@GeneratedEntryPoint
public interface FragmentPrivilegeListComponent {
   void inject(FragmentPrivilegeList fragmentPrivilegeList);
}
