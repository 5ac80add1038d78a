/*
 * Provides file helpers for log handling: recursive size totals, zipping one file into a
 * single-entry archive, deletion, and reading or writing a whole file as text. Streams are opened
 * through Sentry's file instrumentation factories. I/O failures are logged through
 * SentryLogcatAdapter instead of being thrown, and show up as false or null where a result is
 * returned.
 */
package com.huawei.hwllsplayer.utils;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件工具类
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Sums regular-file lengths recursively under a directory; an empty path, a missing path, an
     * empty directory or an unreadable listing counts as 0. E.g. a folder with 10- and 20-byte
     * files plus a subfolder holding a 5-byte file gives 35.
     */
    public static long getFileSize(String filePath) {
        if (CommonUtils.isEmpty(filePath)) {
            return 0;
        }

        File file = new File(filePath);
        if (file.isFile()) {
            return file.length();
        }

        long fileSize = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if ((files == null) || (files.length == 0)) {
                return fileSize;
            }
            for (File f : files) {
                fileSize += getFileSize(f.getPath());
            }
        }
        return fileSize;
    }

    /**
     * Writes one entry, named after the source file's base name, into a new or truncated archive
     * at zipFilePath. The result becomes true once the copy loop finishes, so an error while
     * closing is logged but does not change it.
     */
    public static boolean zipFile(String zipFilePath, String logFilePath) {
        boolean ret = false;
        ZipOutputStream zos = null;
        FileInputStream fis = null;
        try {
            zos = new ZipOutputStream(SentryFileOutputStream.Factory.create(new FileOutputStream(zipFilePath), zipFilePath));
            File fileToZip = new File(logFilePath);
            ZipEntry zipEntry = new ZipEntry(fileToZip.getName());
            fis = SentryFileInputStream.Factory.create(new FileInputStream(fileToZip), fileToZip);
            zos.putNextEntry(zipEntry);
            // Copies in 4096-byte chunks until read returns -1 at end of file.
            byte[] bytes = new byte[4096];
            int length;
            while ((length = fis.read(bytes)) != -1) {
                zos.write(bytes, 0, length);
            }
            ret = true;
        } catch (IOException exception) {
            SentryLogcatAdapter.e(TAG, "zipFile: ", exception);
        } finally {
            // closeEntry runs before close to finish the entry. The zip stream is closed before
            // the input stream, and each close failure is logged separately so one does not skip
            // the other.
            if (zos != null) {
                try {
                    zos.closeEntry();
                    zos.close();
                } catch (IOException exception) {
                    SentryLogcatAdapter.e(TAG, "zipFile: ", exception);
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException exception) {
                    SentryLogcatAdapter.e(TAG, "zipFile: ", exception);
                }
            }
        }
        return ret;
    }

    /**
     * Deletes a file or an empty directory. Gives false for an empty path, a nonexistent path, or
     * a failed delete, as with a non-empty directory.
     */
    public static boolean deleteFile(String path) {
        if (CommonUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Reads line by line in the default charset, rejoins with "\n" and trims. Leading and trailing
     * whitespace and blank lines are dropped, and "\r\n" endings become "\n". An empty path or an
     * unreadable file gives null.
     */
    public static String readFileContent(String filePath) {
        if (CommonUtils.isEmpty(filePath)) {
            return null;
        }

        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(SentryFileInputStream.Factory.create(new FileInputStream(filePath), filePath)))) {
            StringBuilder fileContentBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                fileContentBuilder.append(line).append("\n");
            }
            return fileContentBuilder.toString().trim();
        } catch (IOException e) {
            SentryLogcatAdapter.e(TAG, "readFileContent: ", e);
        }
        return null;
    }

    /**
     * Writes content as UTF-8, appending or truncating by the flag. Null or empty content still
     * creates the file, or empties it when not appending.
     */
    public static void writeContentToFile(String path, String content, boolean append) {
        if (CommonUtils.isEmpty(path)) {
            return;
        }

        String contentTmp = content;
        if (CommonUtils.isEmpty(contentTmp)) {
            contentTmp = "";
        }

        try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(path, append), path, append)) {
            out.write(contentTmp.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            SentryLogcatAdapter.e(TAG, "writeContentToFile: ", e);
        }
    }
}
