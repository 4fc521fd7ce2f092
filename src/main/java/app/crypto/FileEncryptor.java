/*
 * Encrypts a file with a newly generated AES key and decrypts files that use the same layout.
 * encryptFile writes the 16 raw key bytes, then a 15-byte marker header, then a 16-byte random IV,
 * then the AES/CFB ciphertext. decryptFile reads those fields back in exactly that order, checks
 * the marker, and streams the rest through a decrypting cipher. The two static methods share no
 * state; only this byte layout ties them together.
 */
package app.crypto;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileEncryptor {
	public Context context = null;
	public FileEncryptor(Context context) {
		this.context = context;
	}
	
	/**
	 * 加密
	 */
	public static void encryptFile(String src, String as) {
		try {
			FileInputStream plainFIS = new FileInputStream(src);
			FileOutputStream encryptedFOS = new FileOutputStream(as);

			/* 随机产生AES密钥写入文件 */
			KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
			// A 128-bit key encodes to 16 bytes, which is the fixed length decryptFile reads back
			// before the header.
			keyGenerator.init(128);
			SecretKey aesKey = keyGenerator.generateKey();
			byte[] aesKeyBytes = aesKey.getEncoded();
			encryptedFOS.write(aesKeyBytes);
			SecretKeySpec skeySpec = new SecretKeySpec(aesKeyBytes, "AES");

			/* CFB_IV随机向量写入文件 */
			byte[] CFB_IV = new byte[16];
			SecureRandom r = new SecureRandom();
			r.nextBytes(CFB_IV);
			IvParameterSpec cfbIV = new IvParameterSpec(CFB_IV);

			/* 文件头写入文件 */
			encryptedFOS.write("MyFileEncryptor".getBytes());
			// The IV comes after the header, so the reader must take the key, then the header,
			// then the IV.
			encryptedFOS.write(CFB_IV);

			/* 加密文件 */
			Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, cfbIV);
			// Plaintext is pulled through the cipher as the stream is read, and closing
			// cipherInputStream also closes plainFIS.
			CipherInputStream cipherInputStream = new CipherInputStream(
					plainFIS, cipher);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = cipherInputStream.read(buffer)) != -1) {
				encryptedFOS.write(buffer, 0, length);
			}
			cipherInputStream.close();
			encryptedFOS.close();
			Log.e("MyFileEncryptor", "encryptFile:success");
		} catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IOException  e) {
			e.printStackTrace();
			Log.e("MyFileEncryptor", "encryptFile:catch");
		}
	}
	
	/**
	 * 解密；只有解密成功才返回 true
	 */
	public static boolean decryptFile(String as, String src) {
		try {
			FileInputStream encryptedFIS = new FileInputStream(as);
			byte[] aesKeyBytes = new byte[16];
			byte[] header = new byte[15];
			encryptedFIS.read(aesKeyBytes);
			encryptedFIS.read(header);
			// Any other 15 bytes at offset 16 take the false branch, and the output file is then
			// never created.
			boolean isEncryptedFile = new String(header).equals("MyFileEncryptor");
			if (isEncryptedFile) {
				FileOutputStream decryptedFOS = new FileOutputStream(src);
				SecretKeySpec skeySpec = new SecretKeySpec(aesKeyBytes, "AES");
				byte[] CFB_IV = new byte[16];
				encryptedFIS.read(CFB_IV);
				IvParameterSpec cfbIV = new IvParameterSpec(CFB_IV);
				Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
				cipher.init(Cipher.DECRYPT_MODE, skeySpec, cfbIV);
				CipherInputStream cipherInputStream = new CipherInputStream(encryptedFIS, cipher);
				byte[] buffer = new byte[1024];
				int length;
				while ((length = cipherInputStream.read(buffer)) != -1) {
					decryptedFOS.write(buffer, 0, length);
				}
				cipherInputStream.close();
				decryptedFOS.close();
			} else {
				encryptedFIS.close();
				return false;
			}
			Log.e("MyFileEncryptor", "decryptedFile:success");
			return true;
		} catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IOException  e) {
			e.printStackTrace();
			Log.e("MyFileEncryptor", "decryptedFile:error");
			// Any I/O or cipher setup failure also returns false, so true means the whole stream
			// was written out.
			return false;
		}
	}
	
}
