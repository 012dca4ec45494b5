// Stand-in for the media service's account store: accounts, sessions, profiles with their lists, messages, video requests, device codes and the records of uploads, reports and analytics, kept in memory while the server runs.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubs.server.Catalog.DAY;
import static stubs.server.Catalog.num;
import static stubs.server.Catalog.str;
import static stubs.server.Catalog.strings;

/** Mutable state. Callers hold the lock of the Api object while they use it. */
final class State {
    static final class Account {
        String id, u, email, password, name, country;
        boolean premium;
        long created, premiumUntil;
        final List<Profile> profiles = new ArrayList<>();
        final Set<String> pushDevices = new LinkedHashSet<>();
    }

    static final class Profile {
        String id, name, type, avatar;
        boolean isDefault;
        long created;
        final Set<String> favourites = new LinkedHashSet<>();
        final List<String> watchLater = new ArrayList<>();
        /** Watch progress by film or episode id. */
        final Map<String, Seen> seen = new LinkedHashMap<>();

        String watchLaterId() { return "wl-" + id; }
    }

    static final class Seen {
        final String id;
        long pos, at, watchedSecs;
        boolean completed, continueList;

        Seen(String id) { this.id = id; }
    }

    static final class Session {
        final String token;
        final Account account;
        String profileId;

        Session(String token, Account account) { this.token = token; this.account = account; }
    }

    static final class Message {
        String id, accountId, type, text, movieId;
        long created, readAt = -1;
    }

    static final class VideoRequest {
        String id, imdb, title, type, state, localId, requestedBy;
        int year, baseVotes;
        long requestedAt;
        final Set<String> voters = new LinkedHashSet<>();

        int votes() { return baseVotes + voters.size(); }
    }

    static final class DeviceCode {
        String code, device, state = "pending", accountId, profileId, deviceSession;
        long authorizedAt;
    }

    static final class ResetKey {
        String key, accountId;
        long expires;
        boolean used;
    }

    static final class Upload {
        String token, name, contentType, accountId;
        byte[] bytes;
    }

    private final SecureRandom random = new SecureRandom();
    final long t0;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Push tokens that the push service's stand-in gave out, with each device's auth key. */
    final Map<String, String> pushTokens = new HashMap<>();
    final List<String> avatars;
    final int profilesAllowed;
    final List<Message> messages = new ArrayList<>();
    final List<VideoRequest> requests = new ArrayList<>();
    final List<JsonObject> requestTitles = new ArrayList<>();
    final Map<String, DeviceCode> deviceCodes = new LinkedHashMap<>();
    final Map<String, ResetKey> resetKeys = new HashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final List<Map<String, Object>> tickets = new ArrayList<>(), reports = new ArrayList<>(), analytics = new ArrayList<>();
    private int nextProfile = 100, nextRequest = 100, nextTicket = 1000, nextReport = 0;

    State(JsonObject d, Catalog catalog, long t0) {
        this.t0 = t0;
        avatars = strings(d, "avatars");
        profilesAllowed = (int) num(d, "profiles_allowed", 5);
        for (JsonElement e : Catalog.arr(d, "accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = str(o, "id", "");
            a.u = str(o, "u", a.id);
            a.email = str(o, "email", "").toLowerCase(Locale.ROOT);
            a.password = str(o, "password", "");
            a.name = str(o, "name", "");
            a.country = str(o, "country", "");
            a.premium = o.has("premium") && o.get("premium").getAsBoolean();
            a.created = t0 - (long) num(o, "created_days_ago", 0) * DAY;
            a.premiumUntil = t0 + (long) num(o, "premium_days_left", 0) * DAY;
            for (JsonElement pe : Catalog.arr(o, "profiles")) a.profiles.add(profile(pe.getAsJsonObject(), catalog));
            accounts.put(a.id, a);
        }
        for (JsonElement e : Catalog.arr(d, "messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = new Message();
            m.id = str(o, "id", "");
            m.accountId = str(o, "account", "");
            m.type = str(o, "type", "messages");
            m.text = str(o, "text", "");
            m.movieId = str(o, "movie", null);
            if (m.movieId != null) catalog.title(m.movieId);
            m.created = t0 - (long) (num(o, "days_ago", 0) * DAY);
            if (o.has("read") && o.get("read").getAsBoolean()) m.readAt = m.created + 3_600_000L;
            messages.add(m);
        }
        for (JsonElement e : Catalog.arr(d, "video_requests")) {
            JsonObject o = e.getAsJsonObject();
            VideoRequest r = new VideoRequest();
            r.id = str(o, "id", "");
            r.imdb = str(o, "imdb", "");
            r.title = str(o, "title", "");
            r.type = str(o, "type", "movie");
            r.year = (int) num(o, "year", 0);
            r.state = str(o, "state", "requested");
            r.baseVotes = (int) num(o, "votes", 0);
            r.requestedAt = t0 - (long) (num(o, "days_ago", 0) * DAY);
            r.localId = str(o, "local", null);
            if (r.localId != null) catalog.title(r.localId);
            r.requestedBy = str(o, "by", null);
            if (r.requestedBy != null) r.voters.add(r.requestedBy);
            r.voters.addAll(strings(o, "voters"));
            if (r.requestedBy != null || !strings(o, "voters").isEmpty()) r.baseVotes = Math.max(0, r.baseVotes - r.voters.size());
            requests.add(r);
        }
        for (JsonElement e : Catalog.arr(d, "request_titles")) requestTitles.add(e.getAsJsonObject());
        for (JsonElement e : Catalog.arr(d, "device_codes")) {
            JsonObject o = e.getAsJsonObject();
            DeviceCode c = new DeviceCode();
            c.code = str(o, "code", "").toUpperCase(Locale.ROOT);
            c.device = str(o, "device", "device");
            deviceCodes.put(c.code, c);
        }
    }

    /** Reads one profile; its seen list is newest first, one hour apart; entries are "id:seconds" or "id:done". */
    private Profile profile(JsonObject o, Catalog catalog) {
        Profile p = new Profile();
        p.id = str(o, "id", "");
        p.name = str(o, "name", "");
        p.type = str(o, "type", "general");
        p.avatar = str(o, "avatar", "empty");
        p.isDefault = o.has("default") && o.get("default").getAsBoolean();
        p.created = t0 - (long) num(o, "created_days_ago", 0) * DAY;
        for (String id : strings(o, "favourites")) p.favourites.add(catalog.title(id).id);
        for (String id : strings(o, "watch_later")) p.watchLater.add(catalog.title(id).id);
        List<String> seen = strings(o, "seen");
        for (int i = 0; i < seen.size(); i++) {
            String[] parts = seen.get(i).split(":", 2);
            Catalog.Title t = catalog.title(parts[0]);
            Seen s = new Seen(t.id);
            s.at = t0 - (i + 1) * 3_600_000L;
            if (parts.length > 1 && parts[1].equals("done")) {
                s.completed = true;
                s.pos = t.duration;
            } else {
                s.pos = parts.length > 1 ? Long.parseLong(parts[1]) : 0;
                s.continueList = true;
            }
            s.watchedSecs = s.pos;
            p.seen.put(t.id, s);
        }
        return p;
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    Account accountByEmail(String email) {
        String e = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        for (Account a : accounts.values()) if (a.email.equals(e)) return a;
        return null;
    }

    Session newSession(Account a) {
        Session s = new Session(token(24), a);
        if (a.profiles.size() == 1) s.profileId = a.profiles.get(0).id;
        sessions.put(s.token, s);
        return s;
    }

    Profile profile(Account a, String id) {
        for (Profile p : a.profiles) if (p.id.equals(id)) return p;
        return null;
    }

    /** The profile a session works with: the selected one, else the account's default one. */
    Profile current(Session s) {
        Profile p = s.profileId == null ? null : profile(s.account, s.profileId);
        if (p != null) return p;
        for (Profile x : s.account.profiles) if (x.isDefault) return x;
        return s.account.profiles.isEmpty() ? null : s.account.profiles.get(0);
    }

    String newProfileId() { return "pr" + (++nextProfile); }

    String newRequestId() { return "r" + (++nextRequest); }

    int newTicketId() { return ++nextTicket; }

    String newReportId() { return "rep" + (++nextReport); }

    void record(List<Map<String, Object>> into, Map<String, Object> entry) {
        into.add(entry);
        if (into.size() > 5000) into.remove(0);
    }
}
