/*
 * Calls ChannelsProvider, Category.CategoriesSorter and SecurityUtil directly on the application,
 * without opening any screen. Stored ids are seeded or read straight from shared preferences, and
 * channels 1 to 12 are put on the application through a CategoriesAndChannels. Decryption is
 * checked against values encrypted in the test under a chosen key.
 */
package com.sellebex.spideriptv.fr;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sellebex.spideriptv.fr.model.ChannelsProvider;
import com.sellebex.spideriptv.fr.model.pojo.CategoriesAndChannels;
import com.sellebex.spideriptv.fr.model.pojo.Category;
import com.sellebex.spideriptv.fr.model.pojo.Channel;
import com.sellebex.spideriptv.fr.model.pojo.LogInResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The rules the jobs rest on: stored favourite and recent ids, category order, channel decryption.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private IpTvApplication app;

    @Before
    public void setUp() {
        // A new AppRunner clears the cached favourites before the application is taken from it.
        app = IpTvApplication.get(new AppRunner().app);
    }

    private static Category category(int id, String channelType) {
        Category category = new Category();
        category.setId(id);
        category.setChannelType(channelType);
        return category;
    }

    private static Channel channel(int id) {
        Channel channel = new Channel();
        channel.setChannel_id(id);
        channel.setChannel_name("Channel " + id);
        // Type 1 is the id of the one category channels() builds.
        channel.setChannel_type_id(1);
        return channel;
    }

    /** Channels 1 to 12 on the application, already decrypted. */
    private void channels() {
        List<Channel> channels = new ArrayList<>();
        for (int id = 1; id <= 12; id++) {
            Channel channel = channel(id);
            channel.setDecrypted(true);
            channels.add(channel);
        }
        // The constructor copies and sorts both lists.
        app.setEncryptedCategoriesAndChannels(new CategoriesAndChannels(asList(category(1, "1-All")), channels));
    }

    private static List<Integer> ids(List<Channel> channels) {
        List<Integer> ids = new ArrayList<>();
        for (Channel channel : channels) ids.add(channel.getChannel_id());
        return ids;
    }

    private String stored(String prefs, String key) {
        return app.getSharedPreferences(prefs, Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void storedIdsSkipUnparsableEntriesAndChannelsNoLongerListed() {
        channels();
        app.getSharedPreferences("RECENTLY_CHANNELS_PREFS", Context.MODE_PRIVATE).edit()
                .putString("RECENTLY_CHANNELS_KEY", "5,x,,99,3").apply();
        app.getSharedPreferences("FAVORITE_CHANNELS_PREFS", Context.MODE_PRIVATE).edit()
                .putString("FAVORITE_CHANNELS_KEY", "4,oops,2").apply();
        // x and the empty entry do not parse and 99 is not among channels 1 to 12, so only 5 and 3
        // remain, in stored order.
        assertEquals(asList(5, 3), ids(ChannelsProvider.getRecentlyChannels(app)));
        // favourites follow the channel list's order
        assertEquals(asList(2, 4), ids(ChannelsProvider.getFavoriteChannels(app)));
        assertTrue(ChannelsProvider.isFavorite(app, 4));
        assertFalse(ChannelsProvider.isFavorite(app, 3));
    }

    @Test
    public void recentlyKeepsTheNineNewestFirstAndLeavesARepeatWhereItIs() {
        channels();
        // Adding 1 to 10 puts each at the front; past nine entries the oldest, 1, is dropped.
        for (int id = 1; id <= 10; id++) ChannelsProvider.addChannelToRecently(app, id);
        assertEquals("10,9,8,7,6,5,4,3,2", stored("RECENTLY_CHANNELS_PREFS", "RECENTLY_CHANNELS_KEY"));
        // 5 is already stored, so the list keeps its order and length.
        ChannelsProvider.addChannelToRecently(app, 5);
        assertEquals(asList(10, 9, 8, 7, 6, 5, 4, 3, 2), ids(ChannelsProvider.getRecentlyChannels(app)));
    }

    @Test
    public void favouritesAreAddedOnceAndRemoved() {
        ChannelsProvider.addChannelToFavorites(app, 3);
        ChannelsProvider.addChannelToFavorites(app, 1);
        // 3 is already a favourite, so this adds nothing; ids keep the order they were first added
        // in.
        ChannelsProvider.addChannelToFavorites(app, 3);
        assertEquals("3,1", stored("FAVORITE_CHANNELS_PREFS", "FAVORITE_CHANNELS_KEY"));
        ChannelsProvider.removeChannelFromFavorite(app, 3);
        assertEquals("1", stored("FAVORITE_CHANNELS_PREFS", "FAVORITE_CHANNELS_KEY"));
        assertFalse(ChannelsProvider.isFavorite(app, 3));
        ChannelsProvider.removeChannelFromFavorite(app, 1);
        // With the last id removed, the stored value is an empty string, not null.
        assertEquals("", stored("FAVORITE_CHANNELS_PREFS", "FAVORITE_CHANNELS_KEY"));
    }

    @Test
    public void categoriesOrderByTheServersOrderElseTheirPrefixElse100() {
        // An order set from the server ranks Sport first despite its 9- prefix.
        Category sport = category(1, "9-Sport");
        sport.setOrder(1);
        List<Category> categories = new ArrayList<>(asList(category(2, "3-News"), category(3, "Kids"),
                category(4, "x-Movies"), sport, category(5, "2-Music")));
        Collections.sort(categories, new Category.CategoriesSorter());
        List<String> order = new ArrayList<>();
        for (Category category : categories) order.add(category.getChannelType() + "=" + category.getOrder());
        // 2-Music and 3-News take their order from the number before the dash; Kids and x-Movies
        // have no numeric prefix and get 100.
        assertEquals(asList("9-Sport=1", "2-Music=2", "3-News=3", "Kids=100", "x-Movies=100"), order);
    }

    private static String encrypt(String value, String key) throws Exception {
        // DES under the Base64-decoded key, with the result Base64-encoded: the form
        // decryptChannel is given in these tests.
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(key), "DES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    private Channel encryptedChannel(String key) throws Exception {
        Channel channel = channel(7);
        channel.setChannel_name(encrypt("Sport Two", key));
        channel.setChannel_logo(encrypt("http://logos.test/7.png", key));
        // The description is left unset and stays null after decryption.
        channel.setPlayURL(encrypt("http://streams.test/7", key));
        return channel;
    }

    private void logInWithKey(String key) {
        // The key is cleared first, then the new login result holding the key is put on the
        // application, which decryptChannel is passed.
        SecurityUtil.clearKey(app);
        app.logInResult = new LogInResult();
        app.logInResult.setKey(key);
    }

    @Test
    public void decryptChannelDecryptsEachFieldOnceWithTheLoginKey() throws Exception {
        logInWithKey("MTIzNDU2Nzg=");
        Channel channel = SecurityUtil.decryptChannel(encryptedChannel("MTIzNDU2Nzg="), app);
        assertEquals("Sport Two", channel.getChannel_name());
        assertNull(channel.getChannel_description());
        assertEquals("http://logos.test/7.png", channel.getChannel_logo());
        assertEquals("http://streams.test/7", channel.getPlayURL());
        assertTrue(channel.getDecrypted());
        // A second call leaves the clear values untouched: a channel marked decrypted is not
        // decrypted again.
        SecurityUtil.decryptChannel(channel, app);
        assertEquals("http://streams.test/7", channel.getPlayURL());
    }

    @Test
    public void aChannelEncryptedUnderAnotherKeyIsLeftUndecrypted() throws Exception {
        logInWithKey("MTIzNDU2Nzg=");
        // Encrypted under a different key than the login's.
        Channel channel = encryptedChannel("ODc2NTQzMjE=");
        String received = channel.getChannel_name();
        SecurityUtil.decryptChannel(channel, app);
        // Decryption fails, so the name stays as received and the channel is not marked decrypted.
        assertEquals(received, channel.getChannel_name());
        assertFalse(channel.getDecrypted());
    }
}
