/*
 * Keeps the user's favorite and recently watched channel IDs in SharedPreferences as
 * comma-separated strings, and turns them back into Channel objects from the channel list held by
 * IpTvApplication. Each change reads and parses the stored string with a getSaved method, edits
 * the list, then joins it and writes it back with an update method. Only isFavorite reads through
 * the static cache savedFavoritesArr, which updateFavorites replaces on every write. The other
 * lookups search a channel list linearly and return the first match.
 */
package com.sellebex.spideriptv.fr.model;

import android.content.Context;

import com.sellebex.spideriptv.fr.IpTvApplication;
import com.sellebex.spideriptv.fr.model.pojo.Category;
import com.sellebex.spideriptv.fr.model.pojo.Channel;

import java.util.ArrayList;
import java.util.Arrays;

public class ChannelsProvider {


    /**
     * Cached favorite IDs used by isFavorite; null until its first call, then replaced by
     * updateFavorites whenever favorites change.
     */
    private static Integer[] savedFavoritesArr;

    /**
     * Puts id at the front of the recent list, so index 0 is the newest; an id already present
     * stays where it is and nothing is written.
     */
    public static void addChannelToRecently(Context ctx, int id)
    {
        Integer[] savedRecentlyArr = getSavedRecently(ctx);
        ArrayList<Integer> savedRecently = new ArrayList<>(Arrays.asList(savedRecentlyArr));
        if(!savedRecently.contains(id))
        {
            // keep room for the new entry, dropping the oldest ones
            while (savedRecently.size()>=9)
                savedRecently.remove(savedRecently.size()-1) ;
            // Trimming to 8 first caps the list at 9: with 9 stored, one is removed from the end
            // and the new id brings it back to 9.
            savedRecently.add(0, id);
            updateRecently(ctx, savedRecently.toArray(new Integer[savedRecently.size()]));
        }
    }

    /**
     * Returns channels in stored order, newest first; IDs with no matching channel in the current
     * list are skipped, so the result can be shorter than the saved list.
     */
    public static ArrayList<Channel> getRecentlyChannels(Context ctx)
    {
        ArrayList<Channel> resultChannels = new ArrayList<>();
        Integer[] savedRecentlyArr = getSavedRecently(ctx);
        ArrayList<Integer> savedRecently = new ArrayList<>(Arrays.asList(savedRecentlyArr));
        ArrayList<Channel> channels = (ArrayList<Channel>) IpTvApplication.get(ctx).getEncryptedCategoriesAndChannels().getChannels();
        for(int i =0;i<savedRecently.size();i++)
        {
            Channel channelById = getChannelById(savedRecently.get(i), channels);
            if(channelById != null)
                resultChannels.add(channelById);
        }
        return resultChannels;
    }

    /**
     * The cache is loaded only once; later additions and removals reach it because updateFavorites
     * replaces the cached array.
     */
    public static boolean isFavorite(Context ctx, int id)
    {
        if(savedFavoritesArr==null)
            savedFavoritesArr = getSavedFavorites(ctx);
        ArrayList<Integer> savedFavorites = new ArrayList<>(Arrays.asList(savedFavoritesArr));
        return savedFavorites.contains(id);
    }

    public static void addChannelToFavorites(Context ctx, int id)
    {
        Integer[] savedFavoritesArr = getSavedFavorites(ctx);
        ArrayList<Integer> savedFavorites = new ArrayList<>(Arrays.asList(savedFavoritesArr));
        if(!savedFavorites.contains(id))
        {
            savedFavorites.add(id);
            updateFavorites(ctx, savedFavorites.toArray(new Integer[savedFavorites.size()]));
        }
    }

    public static void removeChannelFromFavorite(Context ctx, int id)
    {
        Integer[] savedFavoritesArr = getSavedFavorites(ctx);
        ArrayList<Integer> savedFavorites = new ArrayList<>(Arrays.asList(savedFavoritesArr));

        if(savedFavorites.contains(id))
        {
            // Boxing to Integer selects List.remove(Object), which removes the value id;
            // remove(int) would treat it as an index.
            savedFavorites.remove(Integer.valueOf(id));
            updateFavorites(ctx, savedFavorites.toArray(new Integer[savedFavorites.size()]));
        }

    }

    /**
     * The result follows the order of the application's channel list, not the order in which
     * favorites were added.
     */
    public static ArrayList<Channel> getFavoriteChannels(Context ctx)
    {
        ArrayList<Channel> resultChannels = new ArrayList<>();
        Integer[] savedFavoritesArr = getSavedFavorites(ctx);
        ArrayList<Integer> savedFavorites = new ArrayList<>(Arrays.asList(savedFavoritesArr));
        for(Channel channel:IpTvApplication.get(ctx).getEncryptedCategoriesAndChannels().getChannels())
        {
            if(savedFavorites.contains(channel.getChannel_id()))
                resultChannels.add(channel);
        }
        return resultChannels;
    }

    private static Integer[] getSavedFavorites(Context ctx)
    {
        // A missing key yields the empty string, whose split is a single empty entry that fails to
        // parse, giving an empty array.
        String[] savedFavorites = ctx.getSharedPreferences("FAVORITE_CHANNELS_PREFS", Context.MODE_PRIVATE).getString("FAVORITE_CHANNELS_KEY", "").split(",");
        Integer[] savedFavoritesArr = new Integer[savedFavorites.length];
        int pointer=0;
        // entries that are not numbers are skipped
        for(int i=0;i<savedFavorites.length;i++)
        {
            try{
                savedFavoritesArr[pointer]=Integer.parseInt(savedFavorites[i]);
                pointer++;
            }
            catch (Exception e){}
        }

        // Copies only the parsed prefix; for "4,x,7" pointer ends at 2 and the result is [4, 7].
        Integer[] resultList = new Integer[pointer];
        System.arraycopy(savedFavoritesArr,0,resultList,0,pointer);
        return resultList;
    }

    /**
     * Joins ids with commas, so [4, 7] becomes "4,7" and an empty array stores the empty string;
     * apply() writes asynchronously, while the cache is updated at once.
     */
    private static void updateFavorites(Context ctx, Integer[] ids)
    {
        StringBuilder stringBuilder = new StringBuilder();
        if(ids.length>0)
        {
            for(int i=0;i<ids.length-1;i++){
                stringBuilder.append(ids[i]).append(",");
            } stringBuilder.append(ids[ids.length-1]);
        }
        ctx.getSharedPreferences("FAVORITE_CHANNELS_PREFS", Context.MODE_PRIVATE).edit().putString("FAVORITE_CHANNELS_KEY",
                stringBuilder.toString()).apply();
        savedFavoritesArr = ids;
    }

    private static Integer[] getSavedRecently(Context ctx)
    {
        // Parsed the same way as the favorites: non-numeric entries are dropped and a missing key
        // gives an empty array.
        String[] savedRecently = ctx.getSharedPreferences("RECENTLY_CHANNELS_PREFS", Context.MODE_PRIVATE).getString("RECENTLY_CHANNELS_KEY", "").split(",");
        Integer[] savedRecentlyArr = new Integer[savedRecently.length];
        int pointer=0;
        for(int i=0;i<savedRecently.length;i++)
        {
            try{
                savedRecentlyArr[pointer]=Integer.parseInt(savedRecently[i]);
                pointer++;
            }
            catch (Exception e){}
        }

        Integer[] resultList = new Integer[pointer];
        System.arraycopy(savedRecentlyArr,0,resultList,0,pointer);
        return resultList;
    }

    /**
     * Writes ids as a comma-joined string such as "5,3,9"; its only caller, addChannelToRecently,
     * calls it right after adding an id, so the array is not empty.
     */
    private static void updateRecently(Context ctx, Integer[] ids)
    {
        StringBuilder stringBuilder = new StringBuilder();
        if(ids.length>0)
        {
            for(int i=0;i<ids.length-1;i++){
                stringBuilder.append(ids[i]).append(",");
            }
        }
        stringBuilder.append(ids[ids.length-1]);
        ctx.getSharedPreferences("RECENTLY_CHANNELS_PREFS", Context.MODE_PRIVATE).edit().putString("RECENTLY_CHANNELS_KEY",
                stringBuilder.toString()).apply();
    }

    /**
     * Keeps channels whose channel_type_id equals the category's id, in input order; the input
     * list is left unchanged.
     */
    public static ArrayList<Channel> getChannelsOfCategory(Category category, ArrayList<Channel> channels)
    {
        ArrayList<Channel> channelsResult = new ArrayList<>();
        for(Channel channel:channels)
        {
            if(channel.getChannel_type_id()==category.getId())
            channelsResult.add(channel);
        }
        return channelsResult;
    }

    /**
     * Returns the first channel with this channel_id, or null when none has it.
     */
    public static Channel getChannelById(int id, ArrayList<Channel> channels)
    {
        for(Channel channel:channels)
        {
            if(channel.getChannel_id()==id)
                return channel;
        }
        return null;
    }

    /**
     * Returns the first channel in the application's list with this display number, or null when
     * none matches.
     */
    public static Channel getChannelByDisplayNumber(int displayNumber, Context ctx)
    {
        for(Channel channel:IpTvApplication.get(ctx).getEncryptedCategoriesAndChannels().getChannels())
        {
            if(channel.getDisplayNumber() ==displayNumber)
                return channel;
        }
        return null;
    }
}
