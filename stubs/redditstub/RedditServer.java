/*
 * Replacement for Reddit's sign-in, token and API servers, which these machines can't reach: a
 * small HTTP server on 127.0.0.1 serving the calls that the app makes, computed from the data file
 * it loads (stubs/reddit-sample.json) and the state that the calls change. Sign-in is a stand-in:
 * the data's account is signed in at once.
 */
package redditstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RedditServer {
    private static final Pattern LISTING = Pattern.compile("/r/([^/]+)/(new|hot|top)\\.json");
    private static final Pattern COMMENTS = Pattern.compile("/r/[^/]+/comments/([^/]+)(/[^/]*)?/?\\.json");
    private static final Gson GSON = new Gson();

    private final HttpServer mServer;
    private final Path mDirectory;
    private final String mAddress;
    private final JsonObject mData;
    private final Map<String, Integer> mVotes = new HashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();
    /** Live access tokens: true for the account's, false for app-only ones. */
    private final Map<String, Boolean> mTokens = new HashMap<>();
    private final Map<String, Long> mExpiries = new HashMap<>();
    private final List<String> mRefreshTokens = new ArrayList<>();
    private int mNextId;

    private RedditServer(int port, Path dataFile) throws IOException {
        mData = GSON.fromJson(Files.readString(dataFile), JsonObject.class);
        mDirectory = dataFile.toAbsolutePath().getParent();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mAddress = "http://127.0.0.1:" + port;
        mServer.createContext("/", this::handle);
    }

    public static RedditServer start(int port, Path dataFile) throws IOException {
        RedditServer server = new RedditServer(port, dataFile);
        server.mServer.start();
        return server;
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/reddit-sample.json"));
        System.out.println("Reddit replacement on http://127.0.0.1:" + args[0]);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                parameters.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                send(exchange, 200, Files.readAllBytes(mDirectory.resolve(path.substring(1))));
            } else if (path.equals("/api/v1/authorize.compact")) {
                authorize(exchange, parameters);
            } else if (path.equals("/api/v1/access_token")) {
                send(exchange, accessToken(exchange, parameters));
            } else {
                send(exchange, api(exchange, path, parameters));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, json("error", 500));
        }
    }

    private void authorize(HttpExchange exchange, Map<String, String> parameters) throws IOException {
        String redirect = parameters.get("redirect_uri");
        String location = redirect + "?state=" + URLEncoder.encode(parameters.get("state"), StandardCharsets.UTF_8);
        if (parameters.get("client_id") == null) {
            location += "&error=access_denied";
        } else {
            String code = UUID.randomUUID().toString();
            mCodes.put(code, redirect);
            location += "&code=" + code;
        }
        exchange.getResponseHeaders().set("Location", location);
        send(exchange, 302, new byte[0]);
    }

    private JsonObject accessToken(HttpExchange exchange, Map<String, String> parameters) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        // This stub only refuses Basic credentials whose client id is empty. Reddit also checks
        // that the id belongs to a registered app.
        if (authorization == null || !authorization.startsWith("Basic ")
                || new String(Base64.getDecoder().decode(authorization.substring(6))).startsWith(":")) {
            return json("error", 401);
        }
        String grant = parameters.get("grant_type");
        String refreshToken = null;
        boolean account = true;
        if ("authorization_code".equals(grant)) {
            String code = parameters.get("code");
            if (code == null || !parameters.get("redirect_uri").equals(mCodes.remove(code))) {
                return json("error", "invalid_grant");
            }
            refreshToken = UUID.randomUUID().toString();
            mRefreshTokens.add(refreshToken);
        } else if ("refresh_token".equals(grant)) {
            if (!mRefreshTokens.contains(parameters.get("refresh_token"))) {
                return json("error", "invalid_grant");
            }
        } else if ("https://oauth.reddit.com/grants/installed_client".equals(grant) && parameters.get("device_id") != null) {
            account = false;
        } else {
            return json("error", "unsupported_grant_type");
        }
        String accessToken = UUID.randomUUID().toString();
        mTokens.put(accessToken, account);
        mExpiries.put(accessToken, System.currentTimeMillis() + 3600_000);
        JsonObject token = json("access_token", accessToken, "token_type", "bearer", "expires_in", 3600,
                "scope", account ? parameters.getOrDefault("scope", "*") : "*");
        if (refreshToken != null) {
            token.addProperty("refresh_token", refreshToken);
        }
        return token;
    }

    private JsonElement api(HttpExchange exchange, String path, Map<String, String> parameters) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? "" : authorization.replaceFirst("(?i)^bearer ", "");
        if (mExpiries.getOrDefault(token, 0L) < System.currentTimeMillis()) {
            return json("error", 401);
        }
        Matcher listing = LISTING.matcher(path);
        Matcher comments = COMMENTS.matcher(path);
        if (listing.matches()) {
            List<String> subreddits = List.of(listing.group(1).toLowerCase().split("\\+"));
            // Here hot and top both sort by score alone, unlike Reddit, whose hot ranking also
            // weighs a post's age.
            String key = listing.group(2).equals("new") ? "created_utc" : "score";
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement post : mData.getAsJsonArray("posts")) {
                if (subreddits.contains(post.getAsJsonObject().get("subreddit").getAsString().toLowerCase())) {
                    posts.add(post(post.getAsJsonObject()));
                }
            }
            posts.sort(Comparator.comparingLong((JsonObject post) -> post.get(key).getAsLong()).reversed());
            // A listing request without a limit makes parseInt throw, which handle turns into a
            // 500, whereas Reddit falls back to its default page size.
            return listing("t3", posts.subList(0, Math.min(posts.size(), Integer.parseInt(parameters.get("limit")))));
        }
        if (comments.matches()) {
            JsonObject post = find("posts", comments.group(1));
            JsonArray answer = new JsonArray();
            answer.add(listing("t3", List.of(post(post))));
            answer.add(comments(post.getAsJsonArray("comments")));
            return answer;
        }
        if (!mTokens.get(token)) {
            return json("error", 403);
        }
        switch (path) {
            case "/api/vote":
                String id = parameters.get("id").substring(3);
                find("posts", id);
                mVotes.put(id, Integer.parseInt(parameters.get("dir")));
                return new JsonObject();
            case "/api/comment":
                return comment(parameters.get("thing_id"), parameters.get("text"));
            case "/message/unread.json":
                List<JsonObject> unread = new ArrayList<>();
                for (JsonElement message : mData.getAsJsonArray("messages")) {
                    if (!message.getAsJsonObject().has("read")) {
                        JsonObject data = message.getAsJsonObject().deepCopy();
                        data.addProperty("name", "t4_" + data.get("id").getAsString());
                        unread.add(data);
                    }
                }
                return listing("t4", unread);
            case "/api/read_all_messages":
                // Every message is marked read at once with a 200 answer, whereas Reddit queues
                // the marking and answers 202.
                mData.getAsJsonArray("messages").forEach(message -> message.getAsJsonObject().addProperty("read", true));
                return new JsonObject();
            case "/subreddits/mine/subscriber.json":
                List<JsonObject> subreddits = new ArrayList<>();
                for (JsonElement name : account().getAsJsonArray("subscriptions")) {
                    subreddits.add(json("display_name", name.getAsString()));
                }
                return listing("t5", subreddits);
            default:
                return json("error", 404);
        }
    }

    private JsonObject post(JsonObject stored) {
        JsonObject post = stored.deepCopy();
        String id = post.get("id").getAsString();
        String slug = post.get("title").getAsString().toLowerCase().replaceAll("[^a-z0-9]+", "_");
        post.addProperty("name", "t3_" + id);
        post.addProperty("permalink", "/r/" + post.get("subreddit").getAsString() + "/comments/" + id + "/"
                + slug.substring(0, Math.min(slug.length(), 40)) + "/");
        post.addProperty("score", post.get("score").getAsInt() + mVotes.getOrDefault(id, 0));
        post.addProperty("thumbnail", "self");
        post.remove("comments");
        if (post.has("image")) {
            String url = mAddress + "/" + post.remove("image").getAsString();
            post.addProperty("thumbnail", url + "?width=140");
            // Reddit escapes the ampersands of preview addresses.
            JsonObject resolution = json("url", url + "?width=640&amp;crop=smart");
            post.add("preview", json("images", List.of(json("resolutions", List.of(resolution)))));
        }
        return post;
    }

    private JsonElement comments(JsonArray stored) {
        if (stored == null) {
            return GSON.toJsonTree("");
        }
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : stored) {
            JsonObject comment = element.getAsJsonObject().deepCopy();
            comment.addProperty("name", "t1_" + comment.get("id").getAsString());
            comment.add("replies", comments(comment.getAsJsonArray("replies")));
            comments.add(comment);
        }
        return listing("t1", comments);
    }

    /** A comment on a post, or a reply to a message, which goes to the message's author. */
    private JsonObject comment(String thingId, String text) {
        List<List<String>> errors = new ArrayList<>();
        try {
            boolean post = thingId.startsWith("t3_");
            JsonObject thing = find(post ? "posts" : thingId.startsWith("t4_") ? "messages" : "", thingId.substring(3));
            String list = post ? "comments" : "replies";
            if (!thing.has(list)) {
                thing.add(list, new JsonArray());
            }
            thing.getAsJsonArray(list).add(json("id", "new" + ++mNextId, "author",
                    account().get("name").getAsString(), "body", text, "score", 1));
        } catch (RuntimeException e) {
            errors.add(List.of("NO_THING", "unknown thing", "parent"));
        }
        // A successful comment answers with an empty errors list only, without the new comment's
        // data that Reddit's json answer carries.
        return json("json", json("errors", errors));
    }

    private JsonObject account() {
        return mData.getAsJsonObject("account");
    }

    private JsonObject find(String things, String id) {
        for (JsonElement thing : mData.getAsJsonArray(things)) {
            if (thing.getAsJsonObject().get("id").getAsString().equals(id)) {
                return thing.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("No " + id);
    }

    private static JsonObject listing(String kind, List<JsonObject> things) {
        List<JsonObject> children = new ArrayList<>();
        things.forEach(data -> children.add(json("kind", kind, "data", data)));
        return json("kind", "Listing", "data", json("children", children));
    }

    private static JsonObject json(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return object;
    }

    /** Sends a JSON answer; an {"error": status} stands for an HTTP error. */
    private static void send(HttpExchange exchange, JsonElement answer) throws IOException {
        JsonElement error = answer.isJsonObject() ? answer.getAsJsonObject().get("error") : null;
        int status = error != null && error.getAsJsonPrimitive().isNumber() ? error.getAsInt() : 200;
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, status, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
