// Stand-in for the unserved media3-datasource-rtmp library: only what this app calls (no RTMP here, open fails).
package androidx.media3.datasource.rtmp;

import android.net.Uri;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;

public final class RtmpDataSource extends BaseDataSource {
    private Uri uri;

    public RtmpDataSource() { super(true); }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        uri = dataSpec.uri;
        throw new IOException("RTMP is not available: " + uri);
    }

    /**
     * read always throws, whereas media3's RtmpDataSource returns bytes from the stream that open
     * connected.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        throw new IOException("RTMP source is not open");
    }

    @Override
    public Uri getUri() { return uri; }

    @Override
    public void close() { uri = null; }

    public static final class Factory implements DataSource.Factory {
        public Factory() {}

        @Override
        public RtmpDataSource createDataSource() { return new RtmpDataSource(); }
    }
}
