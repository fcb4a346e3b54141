/*
 * Stand-in for the chat SDK's BootConfig (not in the tree, not served by the registry): the plugin key
 * ChannelIO.boot boots with.
 */
package com.dordavel.channel.plugin.android.open.config;

public class BootConfig {
    private final String pluginKey;

    private BootConfig(String pluginKey) {
        this.pluginKey = pluginKey;
    }

    public static BootConfig create(String pluginKey) {
        return new BootConfig(pluginKey);
    }

    public String getPluginKey() {
        return pluginKey;
    }
}
