package app.hilt;

import meta.MetadataMarker;

/**
 * Marker interface that only carries annotations and declares no members.
 */
@MetadataMarker
@dagger.hilt.a_2
public interface HiltMarker {

}
