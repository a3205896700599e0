/*
 * Finds the ZIP end record in the APK's tail, follows its central directory offset to the APK
 * Signing Block footer, and walks the block's pairs to id 0x71777777, whose JSON value is parsed;
 * any failure gives null.
 */
package com.pribebex.mtchannnel.channel.sign2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Reads a key of the channel JSON that pair 0x71777777 of the APK Signing Block holds.
public class WalleChannelReader {

    public static String get(Context context, String key) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            // The end record is 22 bytes plus at most 0xFFFF comment bytes.
            int tailSize = (int) Math.min(apk.length(), 22 + 0xFFFF);
            ByteBuffer tail = read(apk, apk.length() - tailSize, tailSize);
            for (int eocd = tailSize - 22; eocd >= 0; eocd--) {
                // A match needs the signature and a comment length at offset 20 equal to the bytes
                // after the record.
                if (tail.getInt(eocd) == 0x06054b50 && (tail.getShort(eocd + 20) & 0xFFFF) == tailSize - 22 - eocd) {
                    // Offset 16 holds the central directory offset, masked to unsigned.
                    return new JSONObject(readChannel(apk, tail.getInt(eocd + 16) & 0xFFFFFFFFL)).optString(key, null);
                }
            }
        } catch (IOException | JSONException e) {
            // No APK or no channel: null.
        }
        return null;
    }

    // The block ends where the central directory starts, with its size and magic.
    private static String readChannel(RandomAccessFile apk, long centralDirectory) throws IOException {
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, "UTF-8"))) {
            throw new IOException("No APK Signing Block");
        }
        // Each pair is an 8-byte length, a 4-byte id and the value; the first sits at the footer's
        // size back from the directory.
        for (long pair = centralDirectory - footer.getLong(0); pair < centralDirectory - 24; ) {
            ByteBuffer header = read(apk, pair, 12);
            if (header.getInt(8) == 0x71777777) {
                return new String(read(apk, pair + 12, (int) header.getLong(0) - 4).array(), "UTF-8");
            }
            pair += 8 + header.getLong(0);
        }
        throw new IOException("No channel");
    }

    private static ByteBuffer read(RandomAccessFile apk, long position, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(position);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
