/*
 * Command-line example that picks one of two readers for a project folder and prints what it
 * finds. LjfReadUtil.getFlag decides between the SQLite reader and the JSON reader, and the chosen
 * reader fills the channel, device and tag lists. Both branches also fill a tag count. The lists
 * are then printed one entity per line, followed by the count.
 */
package com.lq.example;

import com.lq.entity.JsonChannelPojo;
import com.lq.entity.JsonDevicePojo;
import com.lq.entity.JsonTagPojo;
import com.lq.utils.LjfReadSqliteUtil;
import com.lq.utils.LjfReadUtil;

import java.util.List;

/**
 * Reads a gateway project folder the way the tool does: sqlite.db when it is there, else the JSON
 * files, and prints its channels, devices and tags.
 */
public class ReadProjectExample {
    public static void main(String[] args) {
        // The first argument, when given, replaces the relative default folder.
        String path = args.length > 0 ? args[0] : "sample/project";
        List<JsonChannelPojo> channels;
        List<JsonDevicePojo> devices;
        List<JsonTagPojo> tags;
        int tagCount;
        // Both branches must assign all four locals, because the printing below uses them with no
        // null or empty checks.
        if (LjfReadUtil.getFlag(path)) {
            channels = LjfReadSqliteUtil.readChannelMsg(path);
            devices = LjfReadSqliteUtil.readDeviceMsg(path);
            tags = LjfReadSqliteUtil.readTagMsg(path);
            // On the SQLite path the count is simply the size of the tag list just read.
            tagCount = tags.size();
        } else {
            channels = LjfReadUtil.readChannelMsg(path);
            devices = LjfReadUtil.readDeviceMsg(path);
            tags = LjfReadUtil.readTagsMsg(path);
            // getTagCounts takes no path, so its value comes from state held by LjfReadUtil rather
            // than from the tags list; it is called only after the three JSON reads.
            tagCount = LjfReadUtil.getTagCounts();
        }
        System.out.println("channels:");
        for (JsonChannelPojo channel : channels) {
            // The main parameter is printed through its own toString.
            System.out.println("  " + channel.getChl_id() + " " + channel.getChl_name() + " " + channel.getChl_main_param());
        }
        System.out.println("devices:");
        for (JsonDevicePojo device : devices) {
            System.out.println("  " + device.getDev_id() + " " + device.getDev_name() + " (channel " + device.getChl_id() + ")");
        }
        System.out.println("tags:");
        for (JsonTagPojo tag : tags) {
            System.out.println("  " + tag.getTag_id() + " " + tag.getTag_name() + " device " + tag.getDev_id() + " oriTagsId " + tag.getOriTagsId());
        }
        System.out.println("tag count: " + tagCount);
    }
}
