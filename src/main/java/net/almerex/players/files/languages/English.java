/*
 * Keeps the English message texts in a YAML file inside a "language" subfolder of the plugin's
 * data folder. The static fields work out the folder and file paths and load the file once, when
 * the class is first used, so the plugin instance must already be reachable by then. setup creates
 * the folder, registers a default text for each message key, copies any missing defaults into the
 * loaded configuration and writes it back through save. Texts the file already holds keep their
 * values. reload swaps the shared configuration for a fresh read of the file.
 */
package net.almerex.players.files.languages;

import java.io.File;
import java.io.IOException;

import net.almerex.players.Players;
import net.almerex.players.settings.Message;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * All state is static and shared by every caller, so there is a single English catalogue per
 * running plugin. Nothing creates instances; callers use the static members directly.
 */
public class English {
    /**
     * Worked out during class initialisation from Players.getInstance(). If that returns null at
     * that moment, initialisation fails and the class cannot be used at all.
     */
    public static File folder = new File(Players.getInstance().getDataFolder(), "language");
    /**
     * The path is relative to the data folder and nests the file inside the folder above. Because
     * of this, the folder must exist before a save can create the file.
     */
    public static File file = new File(Players.getInstance().getDataFolder(), "language/english.yml");
    /**
     * Read once at class load. If english.yml does not exist yet, Bukkit's loader gives back an
     * empty configuration, and setup then fills it from the defaults instead of failing.
     */
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);
    /**
     * Must run before any message lookup for the file to be created and completed. Running it
     * again adds the same defaults and saves again, so repeated calls leave the file unchanged
     * apart from any keys still missing.
     */
    public static void setup() {
        // Creates the language directory, and any missing parents, ahead of the save at the end of
        // this method.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // addDefault only records a fallback value; a value present in the loaded file wins over
        // it. Each dotted key becomes nested YAML sections, so "command.announcement" is stored as
        // an announcement entry under a command section. A path therefore cannot be both a text
        // and a parent of other keys.
        config.addDefault("command.announcement", "&6[&fServer&6]&f {0}");
        config.addDefault("command.anvil", "&6Opened&f Anvil");
        config.addDefault("command.back.death", "&6Teleporting to&f death location");
        config.addDefault("command.back.recent", "&6Teleporting to&f recent location");
        // The "self" and "others" variants split one command's replies by whose data is shown. The
        // "others" text has two slots, {0} before the word balance and {1} after it.
        config.addDefault("command.balance.self", "&6Balance:&a {0}");
        config.addDefault("command.balance.others", "{0} &6balance:&a {1}");
        config.addDefault("command.coords.enable", "&6You enabled coords");
        config.addDefault("command.coords.disable", "&6You disabled coords");
        // The eco texts take two slots: {0} is the amount shown in green and {1} is the account
        // holder's name. The reset text has only the name slot.
        config.addDefault("command.eco.add", "&6You added&a {0}&6 to&f {1}&6's account");
        config.addDefault("command.eco.remove", "&6You removed&a {0}&6 from&f {1}&6's account");
        config.addDefault("command.eco.reset", "&6You reset&f {0}&6's account");
        config.addDefault("command.eco.set", "&6You set&a {0}&6 to&f {1}&6's account");
        config.addDefault("command.enchant.remove", "&6You removed&f {0}");
        config.addDefault("command.enchant.add", "&6You added &f{0}&6 with lvl&f {1}");
        config.addDefault("command.enderchest.self", "&6Opened&f Enderchest");
        config.addDefault("command.enderchest.others", "&6You opened&f {0}&6's enderchest");
        config.addDefault("command.enderchest.exempt", "&cYou are not allowed to opened&f {0}&c's enderchest");
        config.addDefault("command.feed.success", "&6Your starvation has been satisfied");
        config.addDefault("command.feed.error", "&cYou have to wait&f {0}&c seconds");
        // Paired target and sender keys hold the two sides of one action. The target text begins
        // with {0} as the acting party, and the sender text puts the affected name in {0}.
        config.addDefault("command.feed.others.target", "{0}&6 satisfied your starvation");
        config.addDefault("command.feed.others.sender", "&6You satisfied&f {0}&6's starvation");
        config.addDefault("command.fly.enable", "&6Fly mode&a enabled");
        config.addDefault("command.fly.disable", "&6Fly mode&c disabled");
        config.addDefault("command.fly.exempt", "&cYou are not allowed to toggle fly for&f {0}");
        config.addDefault("command.freeze.enable", "&6You froze&f {0}");
        config.addDefault("command.freeze.disable", "&6You unfroze&f {0}");
        config.addDefault("command.freeze.exempt", "&cYou are not allowed to freeze&f {0}");
        config.addDefault("command.gamemode.adventure.self", "&6You changed gamemode to&f Adventure");
        // Each gamemode has the same self, others.sender and others.target trio, so the key path
        // alone picks the mode and the audience. A single shared exempt text covers all modes.
        config.addDefault("command.gamemode.adventure.others.sender", "&6You changed gamemode of&f {0}&6 to&f Adventure");
        config.addDefault("command.gamemode.adventure.others.target", "{0}&6 changed your gamemode to&f Adventure");
        config.addDefault("command.gamemode.creative.self", "&6You changed gamemode to&f Creative");
        config.addDefault("command.gamemode.creative.others.sender", "&6You changed gamemode of&f {0}&6 to&f Creative");
        config.addDefault("command.gamemode.creative.others.target", "{0}&6 changed your gamemode to&f Creative");
        config.addDefault("command.gamemode.spectator.self", "&6You changed gamemode to&f Spectator");
        config.addDefault("command.gamemode.spectator.others.sender", "&6You changed gamemode of&f {0}&6 to&f Spectator");
        config.addDefault("command.gamemode.spectator.others.target", "{0}&6 changed your gamemode to&f Spectator");
        config.addDefault("command.gamemode.survival.self", "&6You changed gamemode to&f Survival");
        config.addDefault("command.gamemode.survival.others.sender", "&6You changed gamemode of&f {0}&6 to&f Survival");
        config.addDefault("command.gamemode.survival.others.target", "{0}&6 changed your gamemode to&f Survival");
        config.addDefault("command.gamemode.exempt", "&cYou are not allowed to change gamemode of&f {0}");
        config.addDefault("command.hat.success", "&6You are now wearing&f {0}");
        config.addDefault("command.hat.error", "&cYou already wearing&f {0}");
        config.addDefault("command.heal.success", "&6Your health has been satisfied");
        config.addDefault("command.heal.others.target", "{0}&6 satisfied your health");
        config.addDefault("command.heal.others.sender", "&6You satisfied&f {0}&6 health");
        config.addDefault("command.delhome.success", "&6Home&f {0}&6 deleted");
        config.addDefault("command.delhome.error", "{0}&c does not exist");
        config.addDefault("command.home.success", "&6Teleporting&f {0}");
        config.addDefault("command.home.error", "{0}&c does not exist");
        // buy.cost, buy.success and buy.error sit beside home.success and home.error as siblings,
        // which avoids any key being both a text and a section.
        config.addDefault("command.home.buy.cost", "&6Home costs&a {0}");
        config.addDefault("command.home.buy.success", "&6You bought&f {0}&6 homes for&a {1}");
        config.addDefault("command.home.buy.error", "&cYou dont have&a {0}&c to buy homes");
        config.addDefault("command.sethome.success", "&6Home&f {0}&6 has been set");
        config.addDefault("command.sethome.error", "&cYou have reach your limit");
        // The words bed and buy appear here as names a home may not take, shown in the error text.
        config.addDefault("command.sethome.bed", "&cYou cant set home for&f bed");
        config.addDefault("command.sethome.buy", "&cYou cant set home for&f buy");
        config.addDefault("command.homes.title", "&6Homes:");
        config.addDefault("command.homes.listed", "- {0}");
        config.addDefault("command.homes.error", "&cYou havent set any homes yet");
        config.addDefault("command.homes.delete.success", "&6Deleted&f {0}&6 of&f {1}");
        config.addDefault("command.homes.delete.error", "&cHome&f {0}&c of&f {1}&c does not exist");
        config.addDefault("command.homes.teleport.success", "&6Teleporting&f {0}&6 of&f {1}");
        config.addDefault("command.homes.teleport.error", "{0}&c do not own&f {1}");
        config.addDefault("command.information.title", "&6Information:");
        // Banned, vanished and online each have a true and a false leaf with their own colour. The
        // reason text is a separate entry with its own slot.
        config.addDefault("command.information.banned.true", "&6Banned:&a True");
        config.addDefault("command.information.banned.reason", "&6Banned reason:&f {0}");
        config.addDefault("command.information.banned.false", "&6Banned:&c False");
        config.addDefault("command.information.name", "&6Name:&f {0}");
        config.addDefault("command.information.custom-name", "&6Custom name:&f {0}");
        config.addDefault("command.information.balance", "&6Balance:&a {0}");
        config.addDefault("command.information.homes.title", "&6Homes:");
        config.addDefault("command.information.homes.listed", "- {0}");
        config.addDefault("command.information.max-homes", "&6Max homes:&f {0}");
        config.addDefault("command.information.vanished.true", "&6Vanished:&a True");
        config.addDefault("command.information.vanished.false", "&6Vanished:&c False");
        config.addDefault("command.information.online.true", "&6Online:&a True");
        config.addDefault("command.information.online.false", "&6Online:&c False");
        config.addDefault("command.information.location.title", "&6Location:");
        // Four slots in fixed order: world name in {0}, then the X, Y and Z values in {1} to {3}.
        // The quit-location text below uses the same layout.
        config.addDefault("command.information.location.listed", "&6World:&f {0}&6 X:&f {1}&6 Y:&f {2}&6 Z:&f {3}");
        config.addDefault("command.information.last-online", "&6Last online:&f {0}");
        config.addDefault("command.information.quit-location.title", "&6Quit Location:");
        config.addDefault("command.information.quit-location.listed", "&6World:&f {0}&6 X:&f {1}&6 Y:&f {2}&6 Z:&f {3}");
        config.addDefault("command.inventory.error", "&cYou should target someone else");
        config.addDefault("command.inventory.success", "&6Inventory of&f {0}&6 opened");
        config.addDefault("command.inventory.exempt", "&cYou are not allowed to open&f {0}&c inventory");
        config.addDefault("command.jail.error", "&cJail has not been set");
        config.addDefault("command.jail.enable.target", "&cYou just got jailed by&f {0}");
        config.addDefault("command.jail.enable.sender", "&6You just jailed&f {0}");
        config.addDefault("command.jail.disable.target", "&6You got free by&f {0}");
        config.addDefault("command.jail.disable.sender", "&6You freed&f {0}");
        config.addDefault("command.jail.exempt", "&cYou are not allowed to jail&f {0}");
        config.addDefault("command.setjail.set", "&6Jail has been set");
        config.addDefault("command.setjail.relocated", "&6Jail has been relocated");
        config.addDefault("command.kit.title", "&6Kits:");
        config.addDefault("command.kit.listed", "- {0}");
        config.addDefault("command.kit.received", "&6You received&f {0}&6 kit");
        config.addDefault("command.kit.error", "&cYou have to wait&f {0}&c seconds");
        config.addDefault("command.language.changed", "&6You changed language to&f {0}");
        config.addDefault("command.language.error", "{0}&c does not exist");
        // These keys mirror setting names and give one text for each boolean state, under leaves
        // literally named true and false.
        config.addDefault("command.players.deaths.drop-player-heads.true", "&6Players drop heads if they die");
        config.addDefault("command.players.deaths.drop-player-heads.false", "&6Players do not drop heads any longer");
        config.addDefault("command.players.physicals.disable-farmland-trampling.true", "&6Players cant trample farmland any longer");
        config.addDefault("command.players.physicals.disable-farmland-trampling.false", "&6Players can now trample farmland");
        config.addDefault("command.players.physicals.disable-turtle-egg-trampling.true", "&6Players cant trample turtle eggs any longer");
        config.addDefault("command.players.physicals.disable-turtle-egg-trampling.false", "&6Players can now trample turtle egg");
        config.addDefault("command.players.reload", "&6Players reloaded");
        // The file name appears inside the text as a literal; only {0} is a slot here.
        config.addDefault("command.motd.error", "&c'&fmotd.yml&c' does not contain&f {0}");
        config.addDefault("command.mute.enable", "&6You muted&6 {0}");
        config.addDefault("command.mute.disable", "&6You unmuted&f {0}");
        config.addDefault("command.mute.exempt", "&cYou are not allowed to mute&f {0}");
        config.addDefault("command.nickname.changed", "&6You changed your name to&f {0}");
        config.addDefault("command.pay.target", "{0}&6 sent you&a {1}");
        config.addDefault("command.pay.sender", "&6You sent&a {0}&6 to&f {1}");
        config.addDefault("command.points.self", "&6Points: {0}");
        config.addDefault("command.points.add", "&6You added&a {0}&6 to&f {1}&6's points");
        config.addDefault("command.points.check", "{0}&6 has&b {1}&6 points");
        config.addDefault("command.points.give", "&6You gave&f {0}&b {1}&6 points");
        config.addDefault("command.points.remove", "&6You removed&a {0}&6 from&f {1}&6's points");
        config.addDefault("command.points.reset", "&6You reset&f {0}&6's points");
        config.addDefault("command.points.set", "&6You set&a {0}&6 to&f {1}&6's points");
        // pvp has separate true and false leaves for target and sender, plus enable and disable
        // texts for changing one's own pvp. On these texts, red marks true and green marks false.
        config.addDefault("command.pvp.target.true", "{0}&6 changed your pvp to&c true");
        config.addDefault("command.pvp.target.false", "{0}&6 changed your pvp to&a false");
        config.addDefault("command.pvp.sender.true", "&6You changed&f {0}&6 pvp to&c true");
        config.addDefault("command.pvp.sender.false", "&6You changed&f {0}&6 pvp to&a false");
        config.addDefault("command.pvp.enable", "&6You changed your pvp to&c true");
        config.addDefault("command.pvp.disable", "&6You changed your pvp to&a false");
        config.addDefault("command.pvp.exempt", "&cYou are not allowed to change pvp of&f {0}");
        config.addDefault("command.repair.success", "&6You repaired&f {0}");
        config.addDefault("command.repair.error", "&cYou have to wait&f {0}&c seconds");
        config.addDefault("command.skull.success", "&6Gave skull of&f {0}");
        config.addDefault("command.setspawn.set", "&6Spawn has been set");
        config.addDefault("command.setspawn.relocated", "&6Spawn has been relocated");
        config.addDefault("command.spawn.success", "&6Teleporting to&f Spawn");
        config.addDefault("command.spawn.error", "Spawn&c has not been set");
        config.addDefault("command.tp.success", "&6Teleporting to&f {0}");
        config.addDefault("command.tphere.target", "&6Teleporting to&f {0}");
        config.addDefault("command.tphere.sender", "&6Teleporting&f {0}&6 to you");
        // Unlike most entries, this text has no colour code at its start.
        config.addDefault("command.tpaccept.success.target", "Teleporting to&f {0}");
        config.addDefault("command.tpaccept.success.sender", "&6You accepted&f {0}&6 tpa request");
        config.addDefault("command.tpaccept.error", "&cYou do not have any tpa request");
        config.addDefault("command.tpa.self", "&cYou cant send tpa request to your self");
        config.addDefault("command.tpa.error", "&cYou already sent tpa request");
        config.addDefault("command.tpa.expired", "&cTeleport request has been expired");
        config.addDefault("command.tpa.success.target", "{0}&6 sent you a tpa request");
        // The keys ending in 2 hold a second line with usage hints that follows the main tpa text.
        // They have no slot.
        config.addDefault("command.tpa.success.target2", "&6You can type&a /tpaccept&6 or&c /tpdeny");
        config.addDefault("command.tpa.success.sender", "&6You have sent tpa request to&f {0}");
        config.addDefault("command.tpa.success.sender2", "&6You can type&c /tpcancel");
        config.addDefault("command.tpcancel.success.sender", "&6You cancel tpa request");
        config.addDefault("command.tpcancel.success.target", "{0}&c cancel tpa request");
        config.addDefault("command.tpdeny.success.target", "{0}&c denied your tpa request");
        config.addDefault("command.tpdeny.success.sender", "&6You denied tpa request from&f {0}");
        config.addDefault("command.vanish.disable", "&6You are no longer vanished");
        config.addDefault("command.vanish.enable", "&6You are now vanished");
        config.addDefault("command.vanish.others.disable.target", "&6You are no longer vanished");
        config.addDefault("command.vanish.others.disable.sender", "{0}&6 are no longer vanished");
        config.addDefault("command.vanish.others.enable.target", "&6You are now vanished");
        config.addDefault("command.vanish.others.enable.sender", "{0}&6 are now vanished");
        config.addDefault("command.vanish.exempt", "&cYou are not allowed to toggle vanish for&f {0}");
        config.addDefault("command.delwarp.success", "{0}&6 has been removed");
        config.addDefault("command.delwarp.error", "{0}&c does not exist");
        // Warp texts start with {0}, so the warp name leads the sentence, for example "{0} has
        // been relocated".
        config.addDefault("command.setwarp.relocated", "{0}&6 has been relocated");
        config.addDefault("command.setwarp.set", "{0}&6 has been set");
        config.addDefault("command.warp.success", "&6Teleporting to&f {0}");
        config.addDefault("command.warp.error", "{0}&c has not been set");
        // Shared error texts sit outside the command section so that any command can use them. The
        // two player errors tell apart a player who is offline from one who has never joined.
        config.addDefault("error.item.air", "&cYou have to hold an item");
        config.addDefault("error.player.offline", "{0}&c is currently offline");
        config.addDefault("error.player.null", "{0}&c has never joined");
        config.addDefault("event.block-break.jailed", "&cYou are not allowed to break blocks");
        config.addDefault("event.block-place.jailed", "&cYou are not allowed to place blocks");
        config.addDefault("event.bucket-empty.jailed", "&cYou are not allowed to empty buckets");
        config.addDefault("event.bucket-fill.jailed", "&cYou are not allowed to fill buckets");
        // The frozen texts repeat the jailed wording but live under separate keys, so each state's
        // messages can be edited without touching the other.
        config.addDefault("event.block-break.frozen", "&cYou are not allowed to break blocks");
        config.addDefault("event.block-place.frozen", "&cYou are not allowed to place blocks");
        config.addDefault("event.bucket-empty.frozen", "&cYou are not allowed to empty buckets");
        config.addDefault("event.bucket-fill.frozen", "&cYou are not allowed to fill buckets");
        config.addDefault("event.chat.muted", "&cYou are not allowed to chat");
        config.addDefault("event.join.vanished", "&6You joined back vanished");
        config.addDefault("event.move.frozen", "&cYou are not allowed to move");
        config.addDefault("event.move.vanished", "&6Vanish&a Enabled");
        // Plain True and False with no colour codes, given as values for placeholders rather than
        // as chat lines.
        config.addDefault("placeholders.vanished.enabled", "True");
        config.addDefault("placeholders.vanished.disabled", "False");
        // Without copyDefaults the save below would write only what was loaded, and keys added in
        // code would never reach the file. With it, missing keys are filled from the defaults and
        // edited values already in the file stay as they are.
        config.options().copyDefaults(true);
        // Runs after copyDefaults so the written file contains the merged set of keys.
        save();
    }

    /**
     * Writes the current in-memory configuration to english.yml. An IOException is caught here and
     * only its message is passed to Message.sendLog, so callers are not told that the write
     * failed.
     */
    public static void save() {
        try {
            config.save(file);
        } catch (IOException e) {
            Message.sendLog(e.getMessage());
        }
    }

    /**
     * Replaces the static reference with a fresh parse of the file, dropping in-memory changes
     * that were never saved. Code still holding the old object keeps reading the old values. The
     * new object carries none of the defaults from setup, so a key deleted from the file reads as
     * absent until setup runs again.
     */
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }
}
