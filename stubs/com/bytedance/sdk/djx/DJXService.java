// Stand-in for the DJX short-drama SDK (not served): the content service over the catalogue in
// catalogue.json. Favourites, watch history and unlocked episodes are kept in memory.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DJXService {
    final List<DJXDrama> catalogue = new ArrayList<>();
    final Set<Long> favourites = new LinkedHashSet<>();
    /** Watched dramas by id, the most recently watched last. */
    final LinkedHashMap<Long, DJXDrama> history = new LinkedHashMap<>();
    private final Map<Long, Set<Integer>> unlocked = new HashMap<>();

    /** How the service answers; it answers at once, on the caller's thread. */
    public interface IDJXCallback<T> {
        void onSuccess(T data);

        void onError(int code, String msg);
    }

    DJXService() {
        try (InputStream in = DJXService.class.getResourceAsStream("catalogue.json")) {
            JSONArray items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                catalogue.add(new DJXDrama(item.getLong("id"), item.getString("title"),
                        item.getInt("total"), item.getInt("freeSet")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("DJX catalogue unreadable", e);
        }
    }

    boolean isLocked(DJXDrama drama, int index) {
        Set<Integer> set = unlocked.get(drama.id);
        return index >= drama.freeSet && (set == null || !set.contains(index));
    }

    void unlock(DJXDrama drama, int from, int count) {
        Set<Integer> set = unlocked.computeIfAbsent(drama.id, id -> new HashSet<>());
        for (int i = from; i < from + count; i++) {
            set.add(i);
        }
    }

    void recordWatch(DJXDrama drama, int index) {
        drama.index = index;
        history.remove(drama.id);
        history.put(drama.id, drama);
    }

    boolean isFavor(long id) {
        return favourites.contains(id);
    }

    private DJXDrama find(long id) {
        for (DJXDrama drama : served()) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    /** Answers an error when the SDK has not started; every request goes through it. */
    private boolean ready(IDJXCallback<?> callback) {
        if (!DJXSdk.started) {
            callback.onError(-1, "DJXSdk not started");
        }
        return DJXSdk.started;
    }

    /** Pages through the catalogue, by id, newest first when desc; page counts from 0. */
    public void requestAllDrama(int page, int count, boolean desc, IDJXCallback<List<DJXDrama>> callback) {
        if (!ready(callback)) return;
        List<DJXDrama> all = new ArrayList<>(served());
        all.sort((a, b) -> desc ? Long.compare(b.id, a.id) : Long.compare(a.id, b.id));
        int from = Math.min(page * count, all.size());
        callback.onSuccess(new ArrayList<>(all.subList(from, Math.min(from + count, all.size()))));
    }

    /** The dramas of the given ids that exist, in the order of ids. */
    public void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback) {
        if (!ready(callback)) return;
        List<DJXDrama> found = new ArrayList<>();
        for (long id : ids) {
            DJXDrama drama = find(id);
            if (drama != null) {
                found.add(drama);
            }
        }
        callback.onSuccess(found);
    }

    /** The catalogue, or nothing in teenager mode. */
    List<DJXDrama> served() {
        return DJXSdk.teenagerMode ? new ArrayList<>() : catalogue;
    }

    /** Adds the drama to the favourites, or removes it when favor is false. */
    public void favorDrama(long id, boolean favor, IDJXCallback<Boolean> callback) {
        if (!ready(callback)) return;
        if (find(id) == null) {
            callback.onError(404, "drama " + id + " not found");
            return;
        }
        if (favor) {
            favourites.add(id);
        } else {
            favourites.remove(id);
        }
        callback.onSuccess(true);
    }

    /** The favourite dramas, in the order they were favoured. */
    public void requestFavorList(IDJXCallback<List<DJXDrama>> callback) {
        requestDrama(new ArrayList<>(favourites), callback);
    }

    /** The watched dramas, the most recently watched first. */
    public void requestDramaHistory(IDJXCallback<List<DJXDrama>> callback) {
        if (!ready(callback)) return;
        List<DJXDrama> list = new ArrayList<>(history.values());
        Collections.reverse(list);
        callback.onSuccess(list);
    }

    public void clearDramaHistory(IDJXCallback<Boolean> callback) {
        if (!ready(callback)) return;
        history.clear();
        callback.onSuccess(true);
    }
}
