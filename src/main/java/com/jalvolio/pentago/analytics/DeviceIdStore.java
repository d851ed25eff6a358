/*
 * Persists short ids in app-private files with a checksum, reads an attribution id from a content
 * provider, and offers helpers for analytics parameters. Each stored file is a single line: a
 * five-letter random salt, the id, then the uppercase hex MD5 of the id, "i" and the salt.
 * readStoredValue splits that line apart again. When the checksum does not match, it throws
 * StoredIdException carrying the parsed id, so AnalyticsManager can ask the backend for a refresh.
 */
package com.jalvolio.pentago.analytics;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalvolio.pentago.ComputerPlayer;
import com.jalvolio.pentago.PlayerPair;
import com.jalvolio.pentago.PlayerType;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.Random;

public class DeviceIdStore {
	/**
	 * Seeded from the current time in milliseconds and used only to draw salt letters.
	 */
	final private Random random;

	public static String intToString(int i) {
		return Integer.toString(i);
	}

	/**
	 * Signum 1 makes BigInteger treat the bytes as unsigned, and a width of twice the byte count
	 * keeps leading zeros: {0x0A, 0x01} gives "0A01", and a 16-byte MD5 digest gives 32
	 * characters.
	 */
	public static String toHexString(byte[] bytes) {
		BigInteger bi = new BigInteger(1, bytes);
		return String.format("%0" + (bytes.length << 1) + "X", bi);
	}

	public DeviceIdStore() {
		Calendar c = Calendar.getInstance();
		random = new Random(c.getTimeInMillis());
	}

	/**
	 * Adds Player1Type and Player2Type from each player's type name, plus ComputerLevel for a
	 * computer player, whose object is cast to ComputerPlayer.
	 */
	public static void putPlayerTypes(Map<Object, Object> params, PlayerPair players) {
		params.put("Player1Type", players.first.getType().toString());
		if (players.first.getType() == PlayerType.Computer) {
			params.put("ComputerLevel", intToString(((ComputerPlayer) players.first).getLevel()));
		}

		params.put("Player2Type", players.second.getType().toString());
		if (players.second.getType() == PlayerType.Computer) {
			params.put("ComputerLevel", intToString(((ComputerPlayer) players.second).getLevel()));
		}
	}

	private String randomLetters(int size) {
		StringBuilder sb = new StringBuilder(size);
		for (int i = 0; i < size; i++) {
			char c = (char) ('a' + random.nextInt('z' - 'a'));
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Returns "" when the provider gives no cursor or the cursor has no rows; any exception is
	 * reported under "Init" and swallowed.
	 */
	public String readAttributionId(Context ctx) {
		String attributionId = "";
		try {
			Uri AttributionIdContentProviderUri = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");
			String columnName = "aid";
			String[] projection = { columnName };
			ContentResolver contentResolver = ctx.getContentResolver();
			Cursor c = contentResolver.query(AttributionIdContentProviderUri, projection, null, null, null);

			if (c != null) {
				if (c.moveToFirst()) {
					attributionId = c.getString(c.getColumnIndex(columnName));
				}
				c.close();
			}

		} catch (Exception e) {
			AnalyticsManager.getInstance().onException("Init", e, null);
		}
		return attributionId;
	}

	public String readStoredValue(Context ctx, String filename) throws StoredIdException {
		// Stays "bad" if reading fails before the id is sliced out, and that value then travels in
		// the exception.
		String stored = "bad";

		try {
			FileInputStream fis = ctx.openFileInput(filename);
			InputStreamReader inputStreamReader = new InputStreamReader(fis);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			StringBuilder sb = new StringBuilder("");
			String line = bufferedReader.readLine();
			while (line != null) {
				sb.append(line);
				line = bufferedReader.readLine();
			}
			fis.close();
			String rawDevice = sb.toString();
			// Only the length of this result matters: it tells how many trailing characters hold
			// the checksum, which is 32 for MD5.
			String checksum = computeChecksum("dahydtjs464", "fdshydufhjjfy");
			// too short to hold the salt and the checksum, e.g. empty or cut off
			if (rawDevice.length() < 5 + checksum.length())
				throw new StoredIdException("");

			// For a line made of "qwert", then "abc", then 32 hex digits (40 characters), stored
			// is "abc", the salt is "qwert" and fileChecksum is the last 32 characters.
			stored = rawDevice.substring(5, sb.length() - checksum.length());
			String salt = rawDevice.substring(0, 5);
			// The checksum is recomputed with the file's own salt, so a change to the salt, the id
			// or the checksum makes the comparison fail.
			String c = computeChecksum(stored, salt);
			String fileChecksum = rawDevice.substring(sb.length() - c.length());

			if (!c.equals(fileChecksum) || stored == "bad")
				throw new StoredIdException(stored);
		} catch (IOException e) {
			AnalyticsManager.getInstance().onException("Init", e, null);
			throw new StoredIdException(stored);
		}
		return stored;
	}

	/**
	 * Hashes the id bytes, then "i", then the salt bytes, all in the platform default charset; if
	 * MD5 is unavailable, the salt itself is returned.
	 */
	public String computeChecksum(String stored, String salt) {
		String c = salt;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.reset();
			md.update(stored.getBytes());
			md.update("i".getBytes());
			md.update(salt.getBytes());
			byte[] digest = md.digest();
			c = toHexString(digest);
		} catch (NoSuchAlgorithmException e) {
			AnalyticsManager.getInstance().onException("Init", e, null);
		}
		return c;
	}

	public void writeStoredValue(String id, String filename, Context ctx) {

		try {
			// A new salt is drawn for each write, so rewriting the same id produces a different
			// file body.
			String salt = randomLetters(5);
			FileOutputStream fos = ctx.openFileOutput(filename, Context.MODE_PRIVATE);
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
			BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
			bufferedWriter.write(salt);
			bufferedWriter.write(id);
			String c = computeChecksum(id, salt);
			bufferedWriter.write(c);
			// The trailing newline disappears on read because readLine strips line terminators.
			bufferedWriter.newLine();
			bufferedWriter.flush();
			fos.close();
		} catch (IOException e) {
			AnalyticsManager.getInstance().onException("Init", e, null);
		}
	}

	/**
	 * Checks the file names in the app's private files directory, so an empty file still counts as
	 * existing.
	 */
	public boolean fileExists(String name, Context ctx) {
		return (Arrays.asList(ctx.fileList()).contains(name));
	}
}
