package com.pribebex.mtchannnel.channel.sign1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// The channel file that a v1-signed channel package carries in the APK.
public class FileUtil {

    private final Properties channel = new Properties();

    public FileUtil() {
        try (InputStream in = FileUtil.class.getClassLoader().getResourceAsStream("META-INF/channel.properties")) {
            if (in != null) {
                channel.load(in);
            }
        } catch (IOException e) {
            // An unreadable file gives no id and no name.
        }
    }

    public String getPromoteId() {
        return channel.getProperty("promote_id");
    }

    public String getPromoteAccount() {
        return channel.getProperty("promote_account");
    }
}
