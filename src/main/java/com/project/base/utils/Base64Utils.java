/*
 * Converts between Base64 text, byte arrays and files using `android.util.Base64` with `DEFAULT`
 * flags. File reads and writes copy data in 1024-byte chunks. Every method declares `Exception`,
 * so callers must handle I/O and decoding failures.
 */
package com.project.base.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public static final int BUFFER_SIZE = 1024;

    /**
     * base64 解码
     */
    public static byte[] decodeToBytes(String base64String) throws Exception {
        // Invalid Base64 input makes the decoder throw `IllegalArgumentException`.
        return Base64.decode(base64String.getBytes(), Base64.DEFAULT);
    }

    /**
     * utf8 字符串 base64
     */
    public static String encodeUtf8String(String utf8String) throws Exception {
        // Encodes the text as UTF-8 bytes, so the output does not depend on the platform's default
        // charset.
        return encodeToString(utf8String.getBytes(StandardCharsets.UTF_8));
    }


    /**
     * 打开文件字节码 再 base64
     */
    public static String encodeFileToBase64(String filePath) throws Exception {
        byte[] data = readFileBytes(filePath);
        return encodeToString(data);
    }

    /**
     * 打开文件 原始字节码
     */
    public static byte[] readFileBytes(String filePath) throws Exception {
        byte[] data = new byte[0];
        File file = new File(filePath);
        // A missing file yields an empty array instead of an exception.
        if (file.exists()) {
            FileInputStream inputStream = new FileInputStream(file);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(BUFFER_SIZE * 2);

            byte[] bs = new byte[BUFFER_SIZE];
            int len;
            // Copies up to 1024 bytes per pass; for example, a 2500-byte file is read as 1024,
            // 1024 and then 452 bytes.
            while ((len = inputStream.read(bs)) != -1) {
                byteArrayOutputStream.write(bs, 0, len);
                byteArrayOutputStream.flush();
            }
            byteArrayOutputStream.close();
            inputStream.close();
            data = byteArrayOutputStream.toByteArray();
        }
        return data;

    }


    /**
     * 原始字节码 base64
     */
    public static String encodeToString(byte[] data) throws Exception {
        // `DEFAULT` flags wrap the encoded text with a newline every 76 characters and add one at
        // the end.
        return new String(Base64.encode(data, Base64.DEFAULT));
    }

    /**
     * base64 直接 生成文件
     *
     * @param savePath 保存路径
     * @param base64String base64 内容
     */
    public static void decodeToFile(String savePath, String base64String) throws Exception {
        byte[] bytes = decodeToBytes(base64String);
        writeBytesToFile(bytes, savePath);
    }

    /**
     * 写字节码文件
     */
    public static void writeBytesToFile(byte[] bytes, String savePath) throws Exception {
        InputStream inputStream = new ByteArrayInputStream(bytes);
        File file = new File(savePath);
        // Missing parent directories are created first so the file can be opened.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // `createNewFile` does nothing if the file exists, but `FileOutputStream` then truncates
        // it, so existing content is always replaced.
        file.createNewFile();

        OutputStream outputStream = new FileOutputStream(file);

        byte[] bs = new byte[BUFFER_SIZE];
        int len;
        while ((len = inputStream.read(bs)) != -1) {
            outputStream.write(bs, 0, len);
            outputStream.flush();
        }
        outputStream.close();
        inputStream.close();
    }

}
