/*
 * Hilt component definition scoped with @Singleton; it declares no members.
 */
package app.hilt;

import javax.inject.Singleton;

@Singleton
@dagger.hilt.DefineComponent
public interface HiltMarker {

}
