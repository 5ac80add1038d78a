package idsource;

/** The device id an earlier lookup in this process found, kept so that later lookups return it at once. */
public final class SavedIdProvider {
    private static volatile String savedId;

    private SavedIdProvider() {
    }

    public static String getSavedId() {
        return savedId;
    }

    static void save(String id) {
        savedId = id;
    }
}
