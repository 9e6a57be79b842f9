/*
 * Decrypts channel fields with a DES cipher built from the Base64 key in the application's login
 * result, and offers helpers to clear or test that key. The key and cipher are static and shared:
 * decryptChannel builds them on first use, while clearKey blanks both the stored and the cached
 * key so the next decryptChannel rebuilds the cipher from the current login result.
 */
package com.sellebex.spideriptv.fr;

import android.content.Context;
import android.util.Base64;

import com.sellebex.spideriptv.fr.model.pojo.Channel;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtil {

    private static String key = "";
    private static Cipher dcipher = null;

    public static void clearKey(Context context) {
        if (IpTvApplication.get(context).logInResult != null)
            IpTvApplication.get(context).logInResult.setKey("");
        key = "";
    }

    /**
     * Requires logInResult to be non-null, unlike clearKey, which checks for it.
     */
    public static boolean isKeyExist(Context context){
        if (IpTvApplication.get(context).logInResult.getKey().equals("")) {
            return false;
        }
        return true;
    }

    static Channel decryptChannel(Channel channel, Context context) {
        // Channels already marked decrypted are returned unchanged, so calling this twice on one
        // channel does not decrypt it again.
        if (!channel.getDecrypted()) {
            if(key.equals("")){
                key = IpTvApplication.get(context).logInResult.getKey();
                // Flag 0 is Base64.DEFAULT; the decoded bytes become the DES key spec.
                byte[] rawKey = Base64.decode(key, 0);
                SecretKey secretKey = new SecretKeySpec(rawKey, 0, rawKey.length, "DES");
                    try {
                        dcipher =  Cipher.getInstance("DES");
                        dcipher.init(Cipher.DECRYPT_MODE, secretKey);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    }
            }

            try {
                // Null or empty fields are skipped; every other field is Base64-decoded, decrypted
                // and read as UTF-8 text, and all four fields are handled the same way.
                if(channel.getChannel_name() != null && !channel.getChannel_name().equals("")) {
                    byte[] enc = Base64.decode(channel.getChannel_name(),0);
                    byte[] utf8 = dcipher.doFinal(enc);
                    String s = new String(utf8, "UTF8");
                    channel.setChannel_name(s);
                }
                if(channel.getChannel_description() != null && !channel.getChannel_description().equals("")) {
                    byte[] enc = Base64.decode(channel.getChannel_description(),0);
                    byte[] utf8 = dcipher.doFinal(enc);
                    String s = new String(utf8, "UTF8");
                    channel.setChannel_description(s);
                }
                if(channel.getChannel_logo() != null && !channel.getChannel_logo().equals("")) {
                    byte[] enc = Base64.decode(channel.getChannel_logo(),0);
                    byte[] utf8 = dcipher.doFinal(enc);
                    String s = new String(utf8, "UTF8");
                    channel.setChannel_logo(s);
                }

                if(channel.getPlayURL() != null && !channel.getPlayURL().equals("")) {
                    byte[] enc = Base64.decode(channel.getPlayURL(),0);
                    byte[] utf8 = dcipher.doFinal(enc);
                    String s = new String(utf8, "UTF8");
                    channel.setPlayURL(s);
                }
                // Reached only when all four fields convert without an exception; on any caught
                // exception the flag stays false.
                channel.setDecrypted(true);
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e){
            }
        }
        return channel;
    }

    public static String getApplicationName(){
        // Splitting "1.10.fr" on dots gives 1, 10 and fr, so the method returns "fr", the last
        // segment.
        String versionName = "1.10.fr";
        final String[] split = versionName.split("\\.");
        return split[split.length - 1];
    }
}
