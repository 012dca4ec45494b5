// Stand-in for the media service's endpoints that the app's AuthApi and MainApi call: each route below answers one of their methods from the catalogue and the in-memory state.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.server.Catalog.Group;
import stubs.server.Catalog.Person;
import stubs.server.Catalog.Title;
import stubs.server.MediaServer.HttpError;
import stubs.server.MediaServer.Part;
import stubs.server.MediaServer.Req;
import stubs.server.MediaServer.Route;
import stubs.server.State.Account;
import stubs.server.State.Profile;
import stubs.server.State.Seen;
import stubs.server.State.Session;
import stubs.server.State.VideoRequest;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubs.server.Catalog.iso;
import static stubs.server.MediaServer.invalid;
import static stubs.server.MediaServer.notFound;

final class Api {
    /** Page sizes the app's paged lists are configured with (Fountain listings need the server to match). */
    static final int PAGE_EXPLORE = 30, PAGE_COLLECTIONS = 12, PAGE_SET = 20, PAGE_ACCOUNT = 20, PAGE_SEARCH = 20;
    static final String WATCH_LATER = "Watch Later";
    static final Set<String> PROFILE_TYPES = Set.of("general", "kids", "teens");
    static final Set<String> REQUEST_STATES = Set.of("requested", "pending", "inprogress", "postponed", "completed", "rejected");
    static final long MAX_UPLOAD = 7L * 1024 * 1024;

    final Catalog cat;
    final State st;
    final String base;
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();

    Api(JsonObject data, String base) {
        long t0 = System.currentTimeMillis();
        this.data = data;
        this.base = base;
        this.cat = new Catalog(data, t0);
        this.st = new State(data, cat, t0);
        register();
    }

    private void open(String method, String pattern, MediaServer.Handler h) { routes.add(new Route(method, pattern, true, h)); }

    private void auth(String method, String pattern, MediaServer.Handler h) { routes.add(new Route(method, pattern, false, h)); }

    private void register() {
        // sign-in (AuthApi) and public calls
        open("POST", "login", this::login);
        open("POST", "password/forgot", this::forgotPassword);
        open("POST", "password/reset", this::resetPassword);
        open("GET", "logout", this::logout);
        open("GET", "api/version/mobile", r -> Map.of("android", absolute(Catalog.str(obj("mobile_version"), "android", "")),
                "ios", Catalog.str(obj("mobile_version"), "ios", "")));
        open("GET", "api/site_settings", r -> {
            JsonObject s = obj("site_settings").deepCopy();
            // a host, as the app builds image URLs from it with "https://" + asset_host + path; the certificate names 127.0.0.1
            s.addProperty("asset_host", base.replaceFirst("^http://localhost", "127.0.0.1"));
            return s;
        });
        open("POST", "support/file", this::uploadFile);
        // the push service's registration, where Pushy.setEnterpriseConfig points its SDK: a new device
        // gets a token of this server's making; a device that has one checks it first
        open("POST", "pushy/register", r -> {
            String token = st.token(12), auth = st.token(24);
            st.pushTokens.put(token, auth);
            return Map.of("token", token, "auth", auth);
        });
        open("POST", "pushy/devices/auth", r -> {
            JsonObject device = JsonParser.parseString(new String(r.ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return Map.of("success", Catalog.str(device, "auth", "").equals(st.pushTokens.get(Catalog.str(device, "token", ""))));
        });
        open("POST", "support", this::helpRequest);

        // account and profiles
        auth("GET", "account/api", r -> accountInfo(r.session));
        auth("GET", "scu/init", r -> Map.of("url", base + "/premium?u=" + r.session.account.u));
        auth("GET", "account/profiles", r -> Map.of("items", r.session.account.profiles.stream().map(this::profileJson).collect(Collectors.toList()),
                "allowed", st.profilesAllowed));
        auth("GET", "account/profiles/avatars", r -> st.avatars.stream().map(a -> Map.of("name", a, "url", avatarUrl(a))).collect(Collectors.toList()));
        auth("GET", "account/profiles/set/{id}", r -> {
            r.session.profileId = profileOf(r, r.var("id")).id;
            return null;
        });
        auth("POST", "account/profiles", this::createProfile);
        auth("PUT", "account/profiles/{id}", this::updateProfile);
        auth("DELETE", "account/profiles/{id}", this::deleteProfile);
        auth("GET", "account/device/register", r -> {
            r.session.account.pushDevices.add(required(r.q("device_id"), "device_id"));
            return null;
        });
        auth("GET", "account/device/unregister", r -> {
            if (!r.session.account.pushDevices.remove(required(r.q("device_id"), "device_id"))) throw notFound("No such device");
            return null;
        });
        auth("POST", "account/pin", this::pin);

        // catalogue
        auth("GET", "homemobile", this::home);
        auth("GET", "sets/{slug}", r -> {
            Group g = cat.group(cat.sets, r.var("slug"));
            if (g == null) throw notFound("No such set");
            return page(g.items, r, PAGE_SET, cat::item);
        });
        auth("GET", "latest/episodes", r -> page(cat.latestEpisodes(), r, PAGE_EXPLORE, cat::item));
        auth("GET", "collections", r -> page(cat.collections, r, PAGE_COLLECTIONS, cat::collection));
        auth("GET", "collections/{slug}", r -> {
            Group g = cat.group(cat.collections, r.var("slug"));
            if (g == null) throw notFound("No such collection");
            return page(g.items, r, PAGE_EXPLORE, cat::item);
        });
        auth("GET", "movies", r -> explore(cat.films, r, "g"));
        auth("GET", "shows", r -> explore(cat.shows, r, "g"));
        auth("GET", "movies/{id}", r -> {
            Title t = title(r.var("id"));
            // Sequels are always an empty list in this stub, whatever the title asked for.
            return Map.of("item", cat.detail(t, base), "related", related(t), "sequels", List.of());
        });
        auth("GET", "shows/{id}", this::series);
        auth("GET", "shows/{id}/{season}", this::series);
        auth("GET", "shows/{id}/{season}/{episode}", this::series);
        auth("GET", "people/{slug}", this::person);
        auth("GET", "search", this::search);
        auth("GET", "search/person", this::searchPeople);
        auth("GET", "api/schedule", this::schedule);
        auth("GET", "media/links/{id}", r -> {
            Title t = media(r.var("id"));
            Map<String, String> media = new LinkedHashMap<>();
            // Every playable title gets the same three qualities, 480, 720 and 1080, each a URL
            // under this server's /files/video path built from the title id.
            for (String q : List.of("480", "720", "1080")) media.put(q, base + "/files/video/" + t.id + "/" + q + ".mp4");
            return Map.of("id", t.id, "media", media);
        });
        auth("GET", "media/subs/{id}", r -> Map.of("subtitles", cat.subtitles(media(r.var("id")), base)));

        // per-profile lists
        auth("POST", "api/watched", this::statuses);
        auth("GET", "account/favourites", r -> {
            List<Title> items = reversed(profile(r).favourites).stream().map(cat::title).collect(Collectors.toList());
            return Map.of("items", items.stream().map(cat::item).collect(Collectors.toList()), "total", items.size());
        });
        auth("POST", "account/favourites/{id}", r -> {
            Title t = title(r.var("id"));
            Profile p = profile(r);
            p.favourites.remove(t.id);
            p.favourites.add(t.id);
            return cat.item(t);
        });
        auth("DELETE", "account/favourites/{id}", r -> {
            if (!profile(r).favourites.remove(title(r.var("id")).id)) throw notFound("Not in favourites");
            return null;
        });
        auth("GET", "account/movielists/{list}", r -> {
            Profile p = watchLaterOf(r);
            List<Object> items = p.watchLater.stream().map(id -> withProgress(p, cat.title(id))).collect(Collectors.toList());
            return Map.of("id", p.watchLaterId(), "name", WATCH_LATER, "items", items);
        });
        auth("PUT", "account/movielists/{list}/{id}", this::watchLaterPut);
        auth("DELETE", "account/movielists/{list}/{id}", r -> {
            if (!watchLaterOf(r).watchLater.remove(title(r.var("id")).id)) throw notFound("Not in " + WATCH_LATER);
            return null;
        });
        auth("GET", "account/watched", r -> {
            boolean completed = "1".equals(r.q("completed"));
            List<Seen> seen = byRecency(profile(r).seen.values()).stream().filter(s -> !completed || s.completed).collect(Collectors.toList());
            return page(seen, r, PAGE_ACCOUNT, s -> historyItem(s, "watched"));
        });
        auth("GET", "account/watched/continue", r -> page(continueList(profile(r)), r, PAGE_ACCOUNT, s -> historyItem(s, "continue")));
        auth("DELETE", "account/watched/continue", this::deleteContinue);
        auth("DELETE", "account/watched/continue/all", r -> {
            profile(r).seen.values().forEach(s -> s.continueList = false);
            return null;
        });
        auth("POST", "account/watched/seen/{id}", this::saveProgress);
        auth("POST", "account/watched/complete/{id}", r -> {
            Title t = title(r.var("id"));
            List<Title> all = cat.playables(t);
            if (all.isEmpty()) throw invalid("Nothing of this title has been released yet");
            for (Title x : all) {
                Seen s = profile(r).seen.computeIfAbsent(x.id, Seen::new);
                s.completed = true;
                s.pos = x.duration;
                s.at = System.currentTimeMillis();
                s.continueList = false;
            }
            return null;
        });
        auth("POST", "account/watched/unseen/{id}", r -> {
            Title t = title(r.var("id"));
            Profile p = profile(r);
            if (t.playable()) p.seen.remove(t.id);
            else allEpisodes(t).forEach(x -> p.seen.remove(x.id));
            return null;
        });
        auth("GET", "account/messages", this::messages);
        auth("POST", "account/messages/read", r -> {
            long now = System.currentTimeMillis();
            st.messages.stream().filter(m -> m.accountId.equals(r.session.account.id) && m.readAt < 0).forEach(m -> m.readAt = now);
            return null;
        });

        // video requests
        auth("GET", "account/videoreq", r -> {
            String a = r.session.account.id;
            List<VideoRequest> mine = st.requests.stream().filter(v -> a.equals(v.requestedBy) || v.voters.contains(a))
                    .sorted(Comparator.comparingLong((VideoRequest v) -> -v.requestedAt)).collect(Collectors.toList());
            return page(mine, r, PAGE_ACCOUNT, v -> requestJson(v, a));
        });
        auth("GET", "account/videoreq/all", this::allRequests);
        auth("GET", "account/videoreq/add", this::addRequest);
        auth("GET", "account/videoreq/search", this::searchRequestable);
        auth("POST", "account/videoreq/upvote/{id}", r -> vote(r, true));
        auth("POST", "account/videoreq/downvote/{id}", r -> vote(r, false));

        // reports and analytics
        auth("POST", "account/mfeedbacks/{movieId}", this::report);
        auth("GET", "streamtrack", r -> track(r, "streamtrack", "id"));
        auth("GET", "playertrack", r -> track(r, "playertrack", "id"));
        auth("GET", "api/wlog/buffer", r -> track(r, "buffer", "movie_id"));
    }

    Object dispatch(Req r) throws Exception {
        String first = r.seg.isEmpty() ? "" : r.seg.get(0);
        if ((r.method.equals("GET") || r.method.equals("HEAD")) && Set.of("img", "assets", "files", "premium").contains(first))
            return MediaServer.staticFile(r, cat);
        Route match = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.matches(r)) continue;
            pathKnown = true;
            if (route.method.equals(r.method)) { match = route; break; }
        }
        if (match == null) throw pathKnown ? new HttpError(405, "Method not allowed") : notFound("No such endpoint: /" + r.path());
        synchronized (this) {
            String token = r.cookie("session");
            r.session = token == null ? null : st.sessions.get(token);
            if (!match.open && r.session == null) throw new HttpError(401, "Not signed in");
            return match.handler.handle(r);
        }
    }

    // ------------------------------------------------------------ sign-in

    private Object login(Req r) {
        String email = r.f("email"), password = r.f("password");
        if (blank(email) || blank(password)) throw invalid("E-mail and password are required");
        Account a = st.accountByEmail(email);
        if (a == null || !a.password.equals(password)) throw invalid("Wrong e-mail or password");
        Session s = st.newSession(a);
        r.setCookies.add("session=" + s.token + "; Path=/; HttpOnly");
        return simple("Signed in");
    }

    private Object forgotPassword(Req r) {
        String email = r.f("email");
        if (blank(email)) throw invalid("E-mail is required");
        Account a = st.accountByEmail(email);
        if (a == null) throw invalid("No account uses this e-mail");
        State.ResetKey k = new State.ResetKey();
        k.key = st.token(16);
        k.accountId = a.id;
        k.expires = System.currentTimeMillis() + 3_600_000L;
        st.resetKeys.put(k.key, k);
        // The reset link is only printed to this server's error stream, not mailed, even though
        // the reply tells the user a link was sent; the printed key is the one password/reset
        // looks up.
        System.err.println("[mail] to " + a.email + ": reset your password at " + base + "/password/reset?key=" + k.key);
        return simple("We have sent a link to reset your password to " + a.email);
    }

    private Object resetPassword(Req r) {
        State.ResetKey k = st.resetKeys.get(String.valueOf(r.f("key")).trim());
        if (k == null || k.used || k.expires < System.currentTimeMillis()) throw invalid("This reset link is invalid or was already used");
        String pw = r.f("password"), confirm = r.f("password_confirmation");
        if (pw == null || pw.length() < 6 || pw.length() > 30) throw invalid("The password must have 6 to 30 characters");
        if (!pw.equals(confirm)) throw invalid("The passwords do not match");
        Account a = st.accounts.get(k.accountId);
        a.password = pw;
        k.used = true;
        st.sessions.values().removeIf(s -> s.account == a);
        return simple("Your password has been changed");
    }

    private Object logout(Req r) {
        if (r.session != null) st.sessions.remove(r.session.token);
        r.setCookies.add("session=; Path=/; Max-Age=0");
        return simple("Signed out");
    }

    private Object pin(Req r) {
        String code = String.valueOf(r.f("pin")).trim().toUpperCase(Locale.ROOT);
        if (blank(r.f("pin"))) throw invalid("Enter the code shown on your device");
        State.DeviceCode c = st.deviceCodes.get(code);
        if (c == null) throw invalid("This code is not known");
        if (!c.state.equals("pending")) throw invalid("This code was already used");
        Session device = st.newSession(r.session.account);
        device.profileId = r.session.profileId;
        c.state = "authorized";
        c.accountId = r.session.account.id;
        c.profileId = r.session.profileId;
        c.deviceSession = device.token;
        c.authorizedAt = System.currentTimeMillis();
        System.err.println("[device] " + c.device + " (code " + c.code + ") signed in as " + r.session.account.email);
        return Map.of("error", 0, "message", "Signed in on " + c.device);
    }

    // ------------------------------------------------------------ account and profiles

    private Map<String, Object> accountInfo(Session s) {
        Account a = s.account;
        Profile p = st.current(s);
        long now = System.currentTimeMillis();
        long premiumLeft = a.premium ? Math.max(0, (a.premiumUntil - now) / 1000) : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("_u", a.u);
        m.put("email", a.email);
        // Several fields are fixed here rather than taken from the account: the e-mail always
        // counts as confirmed, birthday and gender are empty, the provider is always e-mail, and
        // invites are zero and switched off.
        m.put("email_confirmed", true);
        m.put("name", a.name);
        m.put("auth_provider", "email");
        m.put("avatar", p == null ? "" : avatarUrl(p.avatar));
        m.put("birthday", "");
        m.put("gender", "");
        m.put("country", a.country);
        m.put("c_at", iso(a.created));
        m.put("c_ago_sec", (now - a.created) / 1000);
        m.put("can_change_password", true);
        m.put("has_transactions", a.premium);
        m.put("invites", 0);
        m.put("invites_disabled", true);
        m.put("is_allow_trial", !a.premium);
        m.put("is_personal_info_filled", true);
        m.put("is_premium", a.premium);
        m.put("premium_type", a.premium ? "premium" : "free");
        m.put("premium_exp", a.premium ? iso(a.premiumUntil) : "");
        m.put("premium_left_sec", premiumLeft);
        m.put("active_subscription_sec", premiumLeft);
        m.put("pmethods", Map.of());
        m.put("profile", p == null ? null : profileJson(p));
        m.put("show_profile_selection", s.profileId == null && a.profiles.size() > 1 ? 1 : 0);
        m.put("promo_sec_left", 0);
        m.put("src", "mobileapp");
        m.put("state", "active");
        m.put("subtitles_count", cat.subtitles(cat.films.get(0), base).size());
        m.put("trial", false);
        m.put("watched", p == null ? 0 : p.seen.size());
        m.put("jw_only", 0);
        return m;
    }

    private Map<String, Object> profileJson(Profile p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("name", p.name);
        m.put("avatar", p.avatar);
        m.put("avatar_url", avatarUrl(p.avatar));
        m.put("default", p.isDefault);
        m.put("type", p.type);
        m.put("c_at", iso(p.created));
        return m;
    }

    private static String avatarUrl(String avatar) { return "/assets/img/icons/profiles/" + avatar + ".png"; }

    private Profile profileOf(Req r, String id) {
        Profile p = st.profile(r.session.account, id);
        if (p == null) throw notFound("No such profile");
        return p;
    }

    private Object createProfile(Req r) {
        Account a = r.session.account;
        if (a.profiles.size() >= st.profilesAllowed) throw invalid("An account can have at most " + st.profilesAllowed + " profiles");
        Profile p = new Profile();
        p.id = st.newProfileId();
        p.created = System.currentTimeMillis();
        p.avatar = "empty";
        applyProfile(r, a, p);
        a.profiles.add(p);
        return profileJson(p);
    }

    private Object updateProfile(Req r) {
        Profile p = profileOf(r, r.var("id"));
        applyProfile(r, r.session.account, p);
        return profileJson(p);
    }

    /** Validates name, type and avatar, then applies them; a missing avatar keeps the current one. */
    private void applyProfile(Req r, Account a, Profile p) {
        String name = r.f("name") == null ? "" : r.f("name").trim();
        String type = r.f("type") == null ? "" : r.f("type").trim().toLowerCase(Locale.ROOT);
        String avatar = r.f("avatar");
        if (name.isEmpty()) throw invalid("The profile needs a name");
        if (name.length() > 30) throw invalid("Profile names have at most 30 characters");
        if (!PROFILE_TYPES.contains(type)) throw invalid("Unknown profile type: " + type);
        if (avatar != null && !avatar.isBlank() && !st.avatars.contains(avatar)) throw invalid("Unknown avatar: " + avatar);
        for (Profile other : a.profiles)
            if (other != p && other.name.equalsIgnoreCase(name)) throw new HttpError(409, "A profile with this name already exists");
        p.name = name;
        p.type = type;
        if (avatar != null && !avatar.isBlank()) p.avatar = avatar;
    }

    private Object deleteProfile(Req r) {
        Profile p = profileOf(r, r.var("id"));
        if (p.isDefault) throw invalid("The main profile cannot be deleted");
        r.session.account.profiles.remove(p);
        for (Session s : st.sessions.values()) if (p.id.equals(s.profileId)) s.profileId = null;
        return null;
    }

    private Profile profile(Req r) {
        Profile p = st.current(r.session);
        if (p == null) throw invalid("The account has no profile");
        return p;
    }

    // ------------------------------------------------------------ catalogue

    private Object home(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sets", cat.sets.stream().map(g -> {
            Map<String, Object> set = new LinkedHashMap<>();
            set.put("id", g.id);
            set.put("name", g.name);
            set.put("slug", g.slug);
            set.put("items", g.items.stream().limit(10).map(cat::item).collect(Collectors.toList()));
            return set;
        }).collect(Collectors.toList()));
        List<Object> movies = Catalog.sort(cat.films, "t").stream().limit(10).map(cat::item).collect(Collectors.toList());
        List<Object> shows = Catalog.sort(cat.shows, "t").stream().limit(10).map(cat::item).collect(Collectors.toList());
        m.put("trending_movies", movies);
        m.put("trending_tvshows", shows);
        m.put("updates", cat.latestEpisodes().stream().limit(10).map(cat::item).collect(Collectors.toList()));
        m.put("collections", cat.collections.stream().limit(10).map(cat::collection).collect(Collectors.toList()));
        return m;
    }

    private Object explore(List<Title> src, Req r, String genreParam) {
        List<Title> list = Catalog.filter(src, r.qInt("y_from", 0), r.qInt("y_to", 9999),
                r.qNum("r_from", 0), r.qNum("r_to", 10), genres(r.q(genreParam)));
        return page(Catalog.sort(list, r.q("o")), r, PAGE_EXPLORE, cat::item);
    }

    private static Set<String> genres(String raw) {
        Set<String> out = new HashSet<>();
        if (raw != null) for (String g : raw.split("[/,|]")) if (!g.isBlank()) out.add(Catalog.normGenre(g));
        return out;
    }

    private List<Object> related(Title t) {
        return cat.byId.values().stream()
                .filter(x -> x != t && x.kind.equals(t.root != null ? "tvshow" : t.kind) && x != t.root)
                .filter(x -> x.genres.stream().anyMatch(t.genres::contains))
                .sorted(Comparator.comparingDouble((Title x) -> -x.trend)).limit(6)
                .map(cat::item).collect(Collectors.toList());
    }

    /** One path for the series (item + seasons), a season (item + episodes) and an episode (item + its season's episodes). */
    private Object series(Req r) {
        Title t = title(r.var("id"));
        if (t.kind.equals("movie")) throw notFound("No such series");
        if (r.var("season") != null) {
            Title show = t.isShow() ? t : t.root;
            t = child(show, r.var("season"));
        }
        if (r.var("episode") != null) t = child(t, r.var("episode"));
        Title show = t.isShow() ? t : t.root;
        Title season = t.isShow() ? (t.children.isEmpty() ? null : t.children.get(0))
                : t.kind.equals("tvseason") ? t : child(show, String.valueOf(t.parentSeq));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("item", cat.detail(t, base));
        m.put("seasons", show.children.stream().map(cat::item).collect(Collectors.toList()));
        m.put("episodes", season == null ? List.of() : season.children.stream().map(cat::item).collect(Collectors.toList()));
        return m;
    }

    private Title child(Title parent, String seqText) {
        int seq;
        try {
            seq = Integer.parseInt(seqText.replaceAll("^[a-z-]*", ""));
        } catch (NumberFormatException e) {
            throw notFound("No such season or episode: " + seqText);
        }
        for (Title c : parent.children) if (c.seq == seq) return c;
        throw notFound("No such season or episode: " + seqText);
    }

    private List<Title> allEpisodes(Title t) {
        if (t.playable()) return List.of(t);
        List<Title> out = new ArrayList<>();
        for (Title c : t.children) out.addAll(allEpisodes(c));
        return out;
    }

    private Object person(Req r) {
        Person p = cat.peopleBySlug.get(r.var("slug"));
        if (p == null) p = cat.people.get(r.var("slug"));
        if (p == null) throw notFound("No such person");
        Map<String, Object> member = new LinkedHashMap<>();
        for (String g : List.of("actor", "directing", "writing")) member.put(g, new ArrayList<>());
        for (String[] c : p.credits) {
            Map<String, Object> item = cat.item(cat.title(c[0]));
            item.put(c[1].equals("actor") ? "character" : "job", c[2]);
            @SuppressWarnings("unchecked") List<Object> list = (List<Object>) member.computeIfAbsent(c[1], k -> new ArrayList<>());
            list.add(item);
        }
        Map<String, Object> person = cat.personRef(p);
        person.put("credits", p.credits.size());
        return Map.of("person", person, "member", member);
    }

    private Object search(Req r) {
        String q = r.q("q") == null ? "" : r.q("q").trim().toLowerCase(Locale.ROOT);
        String type = r.q("t") == null ? "" : r.q("t").trim();
        List<Title> pool = new ArrayList<>();
        if (type.isEmpty() || type.equals("movie")) pool.addAll(cat.films);
        if (type.isEmpty() || type.equals("tvshow")) pool.addAll(cat.shows);
        if (!type.isEmpty() && pool.isEmpty()) throw invalid("Unknown search type: " + type);
        List<String> words = q.isEmpty() ? List.of() : Arrays.asList(q.split("\\s+"));
        List<Title> hits = words.isEmpty() ? List.of() : pool.stream()
                .filter(t -> words.stream().allMatch(w -> t.title.toLowerCase(Locale.ROOT).contains(w)))
                .collect(Collectors.toList());
        hits = Catalog.filter(hits, r.qInt("y_from", 0), r.qInt("y_to", 9999), r.qNum("r_from", 0), r.qNum("r_to", 10), genres(r.q("genres")));
        hits.sort(Comparator.comparing((Title t) -> !t.title.toLowerCase(Locale.ROOT).startsWith(q))
                .thenComparingDouble(t -> -t.pop).thenComparing(t -> t.id));
        return page(hits, r, PAGE_SEARCH, cat::item);
    }

    private Object searchPeople(Req r) {
        String q = r.q("q") == null ? "" : r.q("q").trim().toLowerCase(Locale.ROOT);
        List<Person> hits = q.isEmpty() ? List.of() : cat.people.values().stream()
                .filter(p -> Arrays.stream(q.split("\\s+")).allMatch(w -> p.name.toLowerCase(Locale.ROOT).contains(w)))
                .sorted(Comparator.comparing((Person p) -> p.name)).collect(Collectors.toList());
        return page(hits, r, PAGE_SEARCH, cat::personRef);
    }

    private Object schedule(Req r) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(required(r.q("datestart"), "datestart"));
            to = LocalDate.parse(required(r.q("dateend"), "dateend"));
        } catch (DateTimeParseException e) {
            throw invalid("Dates are written yyyy-MM-dd");
        }
        if (to.isBefore(from)) throw invalid("dateend is before datestart");
        if (ChronoUnit.DAYS.between(from, to) > 62) throw invalid("At most 62 days at once");
        long start = from.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        long end = to.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        List<Object> items = cat.episodes.stream().filter(e -> e.released >= start && e.released < end)
                .sorted(Comparator.comparingLong((Title e) -> e.released).thenComparing(e -> e.id)).map(e -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", e.id);
                    m.put("is_present", e.available);
                    m.put("released", iso(e.released));
                    m.put("root_id", e.root.id);
                    m.put("se_seq", e.parentSeq);
                    m.put("tv_seq", e.seq);
                    m.put("title", e.root.title);
                    m.put("episode_title", e.title);
                    m.put("url", e.url());
                    Map<String, Object> img = Catalog.images(e);
                    m.put("images", Map.of("poster", img.get("poster"), "preview", img.get("preview")));
                    return m;
                }).collect(Collectors.toList());
        return Map.of("items", items);
    }

    private Title media(String id) {
        Title t = title(id.startsWith("file-") ? id.substring(5) : id);
        if (!t.playable()) throw invalid("Only films and episodes can be played");
        if (!t.available) throw notFound("This episode has not been released yet");
        return t;
    }

    // ------------------------------------------------------------ per-profile lists

    private Object statuses(Req r) {
        String ids = r.f("ids") != null ? r.f("ids") : r.q("ids");
        Profile p = profile(r);
        Map<String, Object> out = new LinkedHashMap<>();
        if (ids != null) for (String id : ids.split(",")) {
            Title t = cat.find(id.trim());
            if (t == null) continue;
            Seen s = t.playable() ? p.seen.get(t.id) : allEpisodes(t).stream().map(x -> p.seen.get(x.id))
                    .filter(x -> x != null).max(Comparator.comparingLong(x -> x.at)).orElse(null);
            Map<String, Object> resume = new LinkedHashMap<>();
            resume.put("id", s != null ? s.id : t.id);
            if (s != null && (s.completed || s.pos > 0)) resume.put("position", s.completed ? 0 : s.pos);
            if (s != null) resume.put("watched_at", iso(s.at));
            out.put(id.trim(), Map.of("favourite", p.favourites.contains(t.id),
                    "movie_lists", p.watchLater.contains(t.id) ? List.of(WATCH_LATER) : List.of(), "resume", resume));
        }
        return out;
    }

    private Profile watchLaterOf(Req r) {
        Profile p = profile(r);
        String list = r.var("list");
        if (!list.equalsIgnoreCase(WATCH_LATER) && !list.equals(p.watchLaterId())) throw notFound("No such list: " + list);
        return p;
    }

    /** Adds a title to Watch Later, or with ?index=N moves it (or inserts it) to position N, counted from 0. */
    private Object watchLaterPut(Req r) {
        Profile p = watchLaterOf(r);
        Title t = title(r.var("id"));
        String index = r.q("index");
        boolean present = p.watchLater.contains(t.id);
        if (index == null) {
            if (!present) p.watchLater.add(t.id);
            return null;
        }
        int i = r.qInt("index", 0);
        p.watchLater.remove(t.id);
        p.watchLater.add(Math.max(0, Math.min(i, p.watchLater.size())), t.id);
        return null;
    }

    private Map<String, Object> withProgress(Profile p, Title t) {
        Map<String, Object> m = cat.item(t);
        Seen s = p.seen.get(t.id);
        if (s != null) m.put("watched_position", s.completed ? t.duration : s.pos);
        return m;
    }

    private Map<String, Object> historyItem(Seen s, String list) {
        Title t = cat.title(s.id);
        Map<String, Object> m = cat.item(t);
        m.put("watched_position", s.completed ? t.duration : s.pos);
        m.put("watched_at", iso(s.at));
        m.put("completed", s.completed);
        m.put("list", list);
        return m;
    }

    private static List<Seen> byRecency(java.util.Collection<Seen> seen) {
        return seen.stream().sorted(Comparator.comparingLong((Seen s) -> -s.at).thenComparing(s -> s.id)).collect(Collectors.toList());
    }

    /** Unfinished titles on the continue list, newest first, one entry per series. */
    private List<Seen> continueList(Profile p) {
        Set<String> roots = new HashSet<>();
        List<Seen> out = new ArrayList<>();
        for (Seen s : byRecency(p.seen.values())) {
            if (!s.continueList || s.completed) continue;
            Title t = cat.title(s.id);
            if (roots.add(t.root != null ? t.root.id : t.id)) out.add(s);
        }
        return out;
    }

    private Object deleteContinue(Req r) {
        List<String> ids = new ArrayList<>(r.qAll("ids[]"));
        ids.addAll(r.qAll("ids"));
        if (ids.isEmpty()) throw invalid("No ids given");
        Profile p = profile(r);
        for (String id : ids) {
            Title t = cat.find(id);
            if (t == null) continue;
            for (Title x : allEpisodes(t.root != null ? t.root : t)) {
                Seen s = p.seen.get(x.id);
                if (s != null) s.continueList = false;
            }
        }
        return null;
    }

    private Object saveProgress(Req r) {
        Title t = title(r.var("id"));
        if (!t.playable()) throw invalid("Progress is kept for films and episodes");
        if (r.q("pos") == null) throw invalid("pos is required");
        long pos = r.qInt("pos", 0);
        if (pos < 0) throw invalid("pos must not be negative");
        Seen s = profile(r).seen.computeIfAbsent(t.id, Seen::new);
        s.pos = pos;
        s.at = System.currentTimeMillis();
        s.watchedSecs += Math.max(0, r.qInt("delta_sec", 0));
        String completed = r.q("completed");
        if ("1".equals(completed) || "true".equals(completed)) {
            s.completed = true;
            s.continueList = false;
        } else {
            s.completed = false;
            s.continueList = !"0".equals(r.q("cw"));
        }
        return null;
    }

    private Object messages(Req r) {
        String type = r.q("type") == null ? "" : r.q("type").trim();
        long now = System.currentTimeMillis();
        List<Object> list = st.messages.stream()
                .filter(m -> m.accountId.equals(r.session.account.id))
                .filter(m -> type.isEmpty() || type.equals("all") || m.type.equals(type))
                .sorted(Comparator.comparingLong((State.Message m) -> -m.created)).map(m -> {
                    Map<String, Object> j = new LinkedHashMap<>();
                    j.put("id", m.id);
                    j.put("type", m.type);
                    j.put("message", m.text);
                    j.put("created_sec_ago", (now - m.created) / 1000);
                    j.put("read_sec_ago", m.readAt < 0 ? -1 : (now - m.readAt) / 1000);
                    Title t = cat.find(m.movieId);
                    j.put("url", t == null ? "" : t.url());
                    if (t != null) j.put("movie", cat.item(t));
                    return j;
                }).collect(Collectors.toList());
        return Map.of("messages", list, "total", list.size());
    }

    // ------------------------------------------------------------ video requests

    private Map<String, Object> requestJson(VideoRequest v, String accountId) {
        Title local = cat.find(v.localId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id);
        // Only the IMDb id and a slug made from the title are filled; the other two ids are always
        // empty strings.
        m.put("ids", Map.of("imdb_id", v.imdb, "tmbd_id", "", "trakt_id", "", "trakt_slug", Catalog.slugify(v.title)));
        if (local != null) m.put("rating", local.rating);
        m.put("requsted_at", iso(v.requestedAt));
        m.put("state", v.state);
        m.put("title", v.title);
        m.put("type", v.type);
        m.put("url", local == null ? "" : local.url());
        m.put("vote", v.voters.contains(accountId));
        m.put("votes", v.votes());
        m.put("year", v.year);
        m.put("images", Map.of("poster", local != null ? Catalog.images(local).get("poster") : "/img/poster/" + v.imdb + ".png"));
        return m;
    }

    private Object allRequests(Req r) {
        String state = r.q("s") == null ? "" : r.q("s").trim();
        if (!state.isEmpty() && !REQUEST_STATES.contains(state)) throw invalid("Unknown request state: " + state);
        Comparator<VideoRequest> order = state.equals("requested") || state.equals("pending")
                ? Comparator.comparingInt((VideoRequest v) -> -v.votes())
                : Comparator.comparingLong((VideoRequest v) -> -v.requestedAt);
        List<VideoRequest> list = st.requests.stream().filter(v -> state.isEmpty() || v.state.equals(state))
                .sorted(order.thenComparing(v -> v.id)).collect(Collectors.toList());
        String a = r.session.account.id;
        return page(list, r, PAGE_ACCOUNT, v -> requestJson(v, a));
    }

    private VideoRequest requestByImdb(String imdb) {
        for (VideoRequest v : st.requests) if (v.imdb.equalsIgnoreCase(imdb)) return v;
        return null;
    }

    private Title localByImdb(String imdb) {
        for (Title t : cat.byId.values()) if (!t.imdb.isEmpty() && t.imdb.equalsIgnoreCase(imdb)) return t;
        return null;
    }

    private Object addRequest(Req r) {
        String imdb = required(r.q("imdb_id"), "imdb_id").trim();
        String a = r.session.account.id;
        Title local = localByImdb(imdb);
        if (local != null) throw new HttpError(409, local.title + " is already available");
        VideoRequest existing = requestByImdb(imdb);
        if (existing != null) {
            if (existing.state.equals("rejected")) throw invalid(existing.title + " cannot be obtained");
            existing.voters.add(a);
            return Map.of("message", existing.title + " was already requested; your vote was counted", "status", 200);
        }
        JsonObject known = null;
        for (JsonObject o : st.requestTitles) if (Catalog.str(o, "imdb", "").equalsIgnoreCase(imdb)) known = o;
        if (known == null) throw notFound("No title with this IMDb id");
        VideoRequest v = new VideoRequest();
        v.id = st.newRequestId();
        v.imdb = Catalog.str(known, "imdb", imdb);
        v.title = Catalog.str(known, "title", "");
        v.year = (int) Catalog.num(known, "year", 0);
        v.type = Catalog.str(known, "type", "movie");
        v.state = "requested";
        v.requestedAt = System.currentTimeMillis();
        v.requestedBy = a;
        v.voters.add(a);
        st.requests.add(v);
        return Map.of("message", v.title + " has been requested", "status", 200);
    }

    /** Titles that can be looked up for a request: the library (with "local") and titles known to the request desk. */
    private Object searchRequestable(Req r) {
        String q = r.q("q") == null ? "" : r.q("q").trim().toLowerCase(Locale.ROOT);
        if (q.length() < 2) throw invalid("Type at least 2 characters");
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Title t : cat.byId.values()) {
            if (t.imdb.isEmpty() || !t.title.toLowerCase(Locale.ROOT).contains(q)) continue;
            Map<String, Object> local = Map.of("id", t.id, "url", t.url(), "type", t.kind, "title", t.title);
            out.put(t.imdb, requestable(t.imdb, t.title, t.year, t.kind, (String) Catalog.images(t).get("poster"), local));
        }
        List<JsonObject> external = new ArrayList<>(st.requestTitles);
        for (VideoRequest v : st.requests) {
            JsonObject o = new JsonObject();
            o.addProperty("imdb", v.imdb);
            o.addProperty("title", v.title);
            o.addProperty("year", v.year);
            o.addProperty("type", v.type);
            external.add(o);
        }
        for (JsonObject o : external) {
            String imdb = Catalog.str(o, "imdb", "");
            if (out.containsKey(imdb) || !Catalog.str(o, "title", "").toLowerCase(Locale.ROOT).contains(q)) continue;
            out.put(imdb, requestable(imdb, Catalog.str(o, "title", ""), (int) Catalog.num(o, "year", 0),
                    Catalog.str(o, "type", "movie"), "/img/poster/" + imdb + ".png", null));
        }
        return out.values().stream().limit(PAGE_SEARCH).collect(Collectors.toList());
    }

    private static Map<String, Object> requestable(String imdb, String title, int year, String type, String poster, Object local) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("imdbID", imdb);
        m.put("title", title);
        m.put("year", String.valueOf(year));
        m.put("type", type);
        m.put("poster", poster);
        m.put("local", local);
        return m;
    }

    private Object vote(Req r, boolean up) {
        VideoRequest v = st.requests.stream().filter(x -> x.id.equals(r.var("id"))).findFirst().orElseThrow(() -> notFound("No such request"));
        if (!v.state.equals("requested") && !v.state.equals("pending")) throw invalid("Votes are closed for this request");
        String a = r.session.account.id;
        if (up) v.voters.add(a);
        else v.voters.remove(a);
        return null;
    }

    // ------------------------------------------------------------ help, reports, analytics

    private Object uploadFile(Req r) {
        Part part = r.part("filepond"); // the app's part name; any other file part is taken too
        if (part == null) part = r.parts.values().stream().findFirst().orElse(null);
        if (part == null || part.filename == null) throw invalid("No file attached");
        if (part.bytes.length > MAX_UPLOAD) throw invalid("Files up to 7 MB can be attached");
        State.Upload u = new State.Upload();
        u.token = st.token(12);
        u.name = part.filename;
        u.contentType = part.contentType;
        u.bytes = part.bytes;
        u.accountId = r.session == null ? null : r.session.account.id;
        st.uploads.put(u.token, u);
        return Map.of("token", u.token, "name", u.name, "size", Math.round(u.bytes.length / 1_048.576) / 1000.0);
    }

    private Object helpRequest(Req r) {
        String name = r.f("name"), email = r.f("email"), description = r.f("description");
        if (blank(name) || blank(email) || blank(description)) throw invalid("Name, e-mail and description are required");
        if (!email.contains("@")) throw invalid("The e-mail address is not valid");
        List<String> files = new ArrayList<>();
        for (String token : r.formAll("filepond[]")) {
            State.Upload u = st.uploads.get(token);
            if (u == null) throw invalid("Unknown attachment: " + token);
            files.add(u.name);
        }
        int id = st.newTicketId();
        Map<String, Object> ticket = new LinkedHashMap<>();
        ticket.put("ticket_id", id);
        ticket.put("name", name);
        ticket.put("email", email);
        ticket.put("description", description);
        ticket.put("files", files);
        ticket.put("account", r.session == null ? null : r.session.account.id);
        st.record(st.tickets, ticket);
        System.err.println("[support] ticket " + id + " from " + email + " with " + files.size() + " attachment(s)");
        return Map.of("ticket_id", id);
    }

    private Object report(Req r) {
        Title t = title(r.var("movieId"));
        List<String> issues = r.q("issue") == null ? List.of() : Arrays.stream(r.q("issue").split(","))
                .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        String message = r.q("message") == null ? "" : r.q("message").trim();
        if (issues.isEmpty() && message.isEmpty()) throw invalid("Choose an issue or write a message");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("c_at", iso(System.currentTimeMillis()));
        m.put("id", st.newReportId());
        m.put("issues", issues);
        m.put("message", message);
        m.put("movie_id", t.id);
        m.put("state", "new");
        st.record(st.reports, new LinkedHashMap<>(m));
        return m;
    }

    private Object track(Req r, String kind, String requiredParam) {
        required(r.q(requiredParam), requiredParam);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("kind", kind);
        m.put("at", iso(System.currentTimeMillis()));
        m.put("account", r.session.account.id);
        m.put("profile", r.session.profileId);
        Map<String, String> params = new LinkedHashMap<>();
        r.query.forEach((k, v) -> params.put(k, v.isEmpty() ? "" : v.get(0)));
        m.put("params", params);
        st.record(st.analytics, m);
        return null;
    }

    // ------------------------------------------------------------ helpers

    private JsonObject obj(String key) {
        return data.has(key) && data.get(key).isJsonObject() ? data.getAsJsonObject(key) : new JsonObject();
    }

    private String absolute(String path) { return path.startsWith("/") ? base + path : path; }

    private Title title(String idOrSlug) {
        Title t = cat.find(idOrSlug);
        if (t == null) throw notFound("No such title: " + idOrSlug);
        return t;
    }

    /** PaginationResponse: items, page, total, items_per_page. Pages count from 1. */
    private static <T> Map<String, Object> page(List<T> all, Req r, int perPage, Function<T, Object> render) {
        int p = Math.max(1, r.qInt("p", 1));
        int from = (int) Math.min(all.size(), (long) (p - 1) * perPage), to = Math.min(all.size(), from + perPage);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", all.subList(from, to).stream().map(render).collect(Collectors.toList()));
        m.put("page", p);
        m.put("total", all.size());
        m.put("items_per_page", perPage);
        return m;
    }

    private static List<String> reversed(Set<String> set) {
        List<String> l = new ArrayList<>(new LinkedHashSet<>(set));
        java.util.Collections.reverse(l);
        return l;
    }

    private static Map<String, Object> simple(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("status", 200);
        m.put("code", 200);
        return m;
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static String required(String v, String name) {
        if (blank(v)) throw invalid(name + " is required");
        return v;
    }
}
