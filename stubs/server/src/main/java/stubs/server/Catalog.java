// Stand-in for the media service's catalogue: films, series with seasons and episodes, people, collections and home sets, read from media-data.json and rendered in the JSON shapes of the app's models.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** The catalogue. It does not change while the server runs. */
final class Catalog {
    static final long DAY = 86_400_000L;
    static final long WEEK = 7 * DAY;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A film, series, season or episode; kind is the app's type string. */
    static final class Title {
        String id, slug, kind, title, about = "", cert = "", imdb = "";
        int year, duration, seq, parentSeq;
        double rating, trend, pop;
        long released, added;
        boolean available = true;
        List<String> genres = List.of(), subs = List.of("eng");
        final List<String[]> cast = new ArrayList<>(), crew = new ArrayList<>();
        Title root;
        final List<Title> children = new ArrayList<>();

        boolean playable() { return kind.equals("movie") || kind.equals("tvepisode"); }

        boolean isShow() { return kind.equals("tvshow"); }

        /** Server-relative address; season URLs are the ones the app also builds itself. */
        String url() {
            switch (kind) {
                case "movie": return "/movies/" + id;
                case "tvseason": return "/shows/" + root.id + "/season-" + seq;
                default: return "/shows/" + id;
            }
        }
    }

    static final class Person {
        String id, slug, name;
        double rating;
        /** Each credit: title id, group (actor, directing, writing), character or job. */
        final List<String[]> credits = new ArrayList<>();

        String url() { return "people/" + slug; }
    }

    static final class Group {
        String id, slug, name;
        final List<Title> items = new ArrayList<>();
    }

    final long t0;
    final Map<String, Title> byId = new LinkedHashMap<>();
    final Map<String, Title> bySlug = new HashMap<>();
    final List<Title> films = new ArrayList<>(), shows = new ArrayList<>(), episodes = new ArrayList<>();
    final Map<String, Person> people = new LinkedHashMap<>();
    final Map<String, Person> peopleBySlug = new HashMap<>();
    final List<Group> collections = new ArrayList<>(), sets = new ArrayList<>();

    Catalog(JsonObject d, long t0) {
        this.t0 = t0;
        for (JsonElement e : arr(d, "people")) {
            JsonObject o = e.getAsJsonObject();
            Person p = new Person();
            p.id = str(o, "id", "");
            p.name = str(o, "name", "");
            p.slug = slugify(p.name);
            p.rating = num(o, "rating", 0);
            people.put(p.id, p);
            peopleBySlug.put(p.slug, p);
        }
        for (JsonElement e : arr(d, "films")) {
            JsonObject o = e.getAsJsonObject();
            Title t = base(o, "movie");
            t.duration = (int) num(o, "minutes", 90) * 60;
            int month = 1 + Math.floorMod(t.id.hashCode(), 12);
            t.released = Math.min(LocalDate.of(t.year, month, 10).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), t0 - DAY);
            t.added = t0 - (long) num(o, "added", 365) * DAY;
            films.add(t);
        }
        for (JsonElement e : arr(d, "shows")) buildShow(e.getAsJsonObject());
        for (JsonElement e : arr(d, "schedule")) schedule(e.getAsJsonObject());
        for (Title show : shows) {
            show.added = 0;
            for (Title season : show.children) {
                season.released = season.children.get(0).released;
                season.year = yearOf(season.released);
                season.available = season.children.stream().anyMatch(x -> x.available);
                season.duration = season.children.stream().mapToInt(x -> x.duration).sum();
                for (Title ep : season.children) if (ep.available) show.added = Math.max(show.added, ep.released);
            }
            show.released = show.children.get(0).released;
        }
        for (Title t : byId.values()) {
            for (String[] c : t.cast) credit(c[0], t, "actor", c.length > 1 ? c[1] : "");
            for (String[] c : t.crew) credit(c[0], t, c.length > 1 ? c[1].toLowerCase(Locale.ROOT) : "crew", c.length > 2 ? c[2] : "");
        }
        groups(d, "collections", collections);
        groups(d, "sets", sets);
    }

    private Title base(JsonObject o, String kind) {
        Title t = new Title();
        t.id = str(o, "id", "");
        t.kind = kind;
        t.title = str(o, "title", "");
        t.slug = slugify(t.title);
        t.about = str(o, "about", "");
        t.cert = str(o, "cert", "");
        t.imdb = str(o, "imdb", "");
        t.year = (int) num(o, "year", 2000);
        t.rating = num(o, "rating", 0);
        t.trend = num(o, "trend", 0);
        t.pop = num(o, "pop", 0);
        t.genres = strings(o, "genres");
        if (o.has("subs")) t.subs = strings(o, "subs");
        for (String c : strings(o, "cast")) t.cast.add(c.split(":", 2));
        for (String c : strings(o, "crew")) t.crew.add(c.split(":", 3));
        put(t);
        return t;
    }

    private void put(Title t) {
        if (byId.containsKey(t.id)) throw new IllegalStateException("duplicate id in data file: " + t.id);
        byId.put(t.id, t);
        bySlug.putIfAbsent(t.slug, t);
    }

    /** Episodes air weekly; a series' last season ends `last` days before start, each earlier season a year before that. */
    private void buildShow(JsonObject o) {
        Title show = base(o, "tvshow");
        show.duration = (int) num(o, "minutes", 45) * 60;
        shows.add(show);
        JsonArray counts = arr(o, "seasons");
        long lastAired = t0 - (long) num(o, "last", 30) * DAY;
        for (int s = 1; s <= counts.size(); s++) {
            int n = counts.get(s - 1).getAsInt();
            long start = lastAired - (long) (counts.size() - s) * 365 * DAY - (long) (n - 1) * WEEK;
            Title season = season(show, s);
            for (int e = 1; e <= n; e++) episode(season, e, start + (e - 1) * WEEK, "Episode " + e);
        }
    }

    private Title season(Title show, int s) {
        for (Title x : show.children) if (x.seq == s) return x;
        Title season = new Title();
        season.id = show.id + "s" + s;
        season.kind = "tvseason";
        season.title = "Season " + s;
        season.slug = show.slug + "-season-" + s;
        season.about = show.title + ", season " + s + ".";
        season.root = show;
        season.seq = s;
        season.genres = show.genres;
        season.rating = show.rating;
        season.cert = show.cert;
        show.children.add(season);
        show.children.sort(Comparator.comparingInt(x -> x.seq));
        put(season);
        return season;
    }

    private void episode(Title season, int e, long released, String title) {
        Title show = season.root;
        Title ep = new Title();
        ep.id = season.id + "e" + e;
        ep.kind = "tvepisode";
        ep.title = title;
        ep.slug = show.slug + "-s" + season.seq + "e" + e;
        ep.about = show.title + ", season " + season.seq + ", episode " + e + ".";
        ep.root = show;
        ep.seq = e;
        ep.parentSeq = season.seq;
        ep.duration = show.duration;
        ep.genres = show.genres;
        ep.rating = show.rating;
        ep.cert = show.cert;
        ep.subs = show.subs;
        ep.released = released;
        ep.year = yearOf(released);
        ep.available = released <= t0;
        season.children.add(ep);
        episodes.add(ep);
        put(ep);
    }

    private void schedule(JsonObject o) {
        Title show = byId.get(str(o, "show", ""));
        if (show == null || !show.isShow()) throw new IllegalStateException("schedule names no series: " + o);
        Title season = season(show, (int) num(o, "season", 1));
        int e = (int) num(o, "episode", season.children.size() + 1);
        episode(season, e, t0 + (long) num(o, "in_days", 1) * DAY + 18 * 3_600_000L, str(o, "title", "Episode " + e));
    }

    private void credit(String personId, Title t, String group, String what) {
        Person p = people.get(personId);
        if (p == null) throw new IllegalStateException("unknown person " + personId + " in " + t.id);
        p.credits.add(new String[]{t.id, group, what});
    }

    private void groups(JsonObject d, String key, List<Group> into) {
        for (JsonElement e : arr(d, key)) {
            JsonObject o = e.getAsJsonObject();
            Group g = new Group();
            g.id = str(o, "id", "");
            g.slug = str(o, "slug", g.id);
            g.name = str(o, "name", g.slug);
            for (String id : strings(o, "items")) g.items.add(title(id));
            into.add(g);
        }
    }

    // ---- look-ups ----

    Title title(String idOrSlug) {
        Title t = byId.get(idOrSlug);
        if (t == null) t = bySlug.get(idOrSlug);
        if (t == null) throw new IllegalStateException("unknown title " + idOrSlug);
        return t;
    }

    Title find(String idOrSlug) {
        if (idOrSlug == null) return null;
        Title t = byId.get(idOrSlug);
        return t != null ? t : bySlug.get(idOrSlug);
    }

    /** The films or episodes a title stands for: itself, or the released episodes of a season or series. */
    List<Title> playables(Title t) {
        if (t.playable()) return List.of(t);
        List<Title> out = new ArrayList<>();
        for (Title c : t.children) out.addAll(playables(c));
        out.removeIf(x -> !x.available);
        return out;
    }

    Group group(List<Group> groups, String slug) {
        for (Group g : groups) if (g.slug.equals(slug) || g.id.equals(slug)) return g;
        return null;
    }

    // ---- lists, filters, sorting ----

    static String normGenre(String g) {
        return g.trim().toLowerCase(Locale.ROOT).replace('_', '-').replace(' ', '-');
    }

    /** Year and rating ranges are inclusive; a title passes the genre filter when it has any of the genres. */
    static List<Title> filter(List<Title> in, int yFrom, int yTo, double rFrom, double rTo, Set<String> genres) {
        return in.stream()
                .filter(t -> t.year >= yFrom && t.year <= yTo)
                .filter(t -> t.rating >= rFrom - 1e-9 && t.rating <= rTo + 1e-9)
                .filter(t -> genres.isEmpty() || t.genres.stream().anyMatch(genres::contains))
                .collect(Collectors.toList());
    }

    /** Order codes of the app: t trending, p popular, y year, r rating, c recently added. */
    static List<Title> sort(List<Title> in, String order) {
        Comparator<Title> c;
        switch (order == null ? "" : order) {
            case "p": c = Comparator.comparingDouble(t -> -t.pop); break;
            case "y": c = Comparator.<Title>comparingInt(t -> -t.year).thenComparingDouble(t -> -t.rating); break;
            case "r": c = Comparator.<Title>comparingDouble(t -> -t.rating).thenComparingDouble(t -> -t.pop); break;
            case "c": c = Comparator.comparingLong(t -> -t.added); break;
            default: c = Comparator.comparingDouble(t -> -t.trend);
        }
        List<Title> out = new ArrayList<>(in);
        out.sort(c.thenComparing(t -> t.id));
        return out;
    }

    /** Released episodes, newest first. */
    List<Title> latestEpisodes() {
        return episodes.stream().filter(e -> e.available)
                .sorted(Comparator.comparingLong((Title e) -> -e.released).thenComparing(e -> e.id))
                .collect(Collectors.toList());
    }

    // ---- rendering ----

    /** UTC, as the app's parseServerDate reads it: yyyy-MM-dd'T'HH:mm:ss. */
    static String iso(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(ISO);
    }

    static int yearOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).getYear();
    }

    static Map<String, Object> images(Title t) {
        String posterOwner = t.root != null ? t.root.id : t.id;
        String preview = "/img/preview/" + t.id + ".png";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("poster", "/img/poster/" + posterOwner + ".png");
        m.put("preview", preview);
        m.put("preview_grid", preview);
        m.put("preview_list", preview);
        m.put("preview_large", "/img/preview/" + t.id + "-large.png");
        m.put("previews", List.of(preview));
        return m;
    }

    /** The fields that the app's item models share (MovieModel, WatchLaterModel.Item, ContinueWatchingModel.Item, Related, set items, updates). */
    Map<String, Object> item(Title t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("slug", t.slug);
        m.put("title", t.title);
        m.put("type", t.kind);
        m.put("url", t.url());
        m.put("year", t.year);
        m.put("rating", t.rating);
        m.put("genres", t.genres);
        m.put("duration", t.duration);
        m.put("certification", t.cert);
        m.put("description", t.about);
        m.put("imdb_id", t.imdb);
        m.put("released", iso(t.released));
        m.put("released_sec_ago", (System.currentTimeMillis() - t.released) / 1000);
        m.put("images", images(t));
        m.put("available", t.available);
        if (t.playable()) {
            m.put("file_id", "file-" + t.id);
            m.put("media_id", t.id);
            m.put("stream_cachesrv_id", "cache-1");
        }
        if (t.isShow()) m.put("last_seq", t.children.isEmpty() ? 0 : t.children.get(t.children.size() - 1).seq);
        if (t.root != null) {
            m.put("root_id", t.root.id);
            m.put("seq", t.seq);
            if (t.kind.equals("tvepisode")) m.put("parent_seq", t.parentSeq);
            m.put("mroot", item(t.root));
        }
        return m;
    }

    /** MovieDetailsModel.Item: an item with cast, crew and subtitles. */
    Map<String, Object> detail(Title t, String base) {
        Map<String, Object> m = item(t);
        Title credited = t.root != null ? t.root : t;
        List<Object> cast = new ArrayList<>(), crew = new ArrayList<>();
        for (String[] c : credited.cast)
            cast.add(Map.of("character", c.length > 1 ? c[1] : "", "person", personRef(people.get(c[0]))));
        for (String[] c : credited.crew)
            crew.add(Map.of("dpt", c.length > 1 ? c[1] : "", "job", c.length > 2 ? c[2] : "", "person", personRef(people.get(c[0]))));
        m.put("cast", cast);
        m.put("crew", crew);
        m.put("lang", "en");
        if (t.playable()) m.put("subtitles", subtitles(t, base));
        if (t.root == null) m.put("root_id", t.isShow() ? t.id : "");
        return m;
    }

    Map<String, Object> subtitles(Title t, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String lang : t.subs) {
            String id = t.id + "-" + lang;
            m.put(lang, List.of(Map.of("filename", t.slug + "." + lang + ".vtt", "id", id, "src", lang,
                    "url", "/files/subs/" + id + ".vtt")));
        }
        return m;
    }

    Map<String, Object> personRef(Person p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("headshot", "/img/people/" + p.id + ".png");
        m.put("id", p.id);
        m.put("name", p.name);
        m.put("rating", p.rating);
        m.put("url", p.url());
        m.put("slug", p.slug);
        return m;
    }

    /** Collection as HomeModel.Collection and as MovieModel (name, image, count). */
    Map<String, Object> collection(Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("slug", g.slug);
        m.put("name", g.name);
        m.put("type", "collection");
        m.put("url", "/collections/" + g.slug);
        m.put("image", "/img/collections/" + g.id + ".png");
        m.put("count", g.items.size());
        return m;
    }

    // ---- small JSON helpers ----

    static JsonArray arr(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) out.add(e.getAsString());
        return out;
    }

    static String str(JsonObject o, String k, String def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def;
    }

    static double num(JsonObject o, String k, double def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : def;
    }

    static String slugify(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }
}
