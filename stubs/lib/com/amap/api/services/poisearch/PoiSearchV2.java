/* Stand-in for the AMap search SDK's PoiSearchV2 (SDK not served; the AMap web service is out of reach): searches
   the places of places.json by keyword and city, within the bound's radius, nearest first, one page at a time.
   Asynchronous results arrive on the main thread with the SDK's success code. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.PlaceData;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int resultCode);

        void onPoiItemSearched(PoiItemV2 item, int resultCode);
    }

    public static class Query {
        private final String queryString;
        /**
         * The category is stored and handed back, but searchPOI never tests it, whereas the SDK
         * narrows its search by the query's category.
         */
        private final String category;
        private final String city;
        private int pageSize = 10;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.queryString = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The whole search runs here on the calling thread before anything is posted, unlike the
        // SDK, whose asynchronous search runs off the caller's thread; only the listener call
        // moves to the main thread.
        PoiResultV2 result = searchPOI();
        OnPoiSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
        }
    }

    public PoiResultV2 searchPOI() {
        String keyword = query.getQueryString().trim();
        String city = query.getCity().trim();
        List<PoiItemV2> matches = new ArrayList<>();
        for (PlaceData.Place place : PlaceData.all()) {
            if (!keyword.isEmpty() && !(place.name.contains(keyword) || place.address.contains(keyword)
                    || place.district.contains(keyword) || place.city.contains(keyword))) {
                continue;
            }
            if (!city.isEmpty() && !(place.city.contains(city) || city.equals(place.cityCode) || city.equals(place.adCode))) {
                continue;
            }
            int distance = -1;
            if (bound != null && bound.getCenter() != null) {
                LatLonPoint c = bound.getCenter();
                distance = (int) Math.round(PlaceData.distance(c.getLatitude(), c.getLongitude(), place.lat, place.lng));
                if (distance > bound.getRange()) {
                    continue;
                }
            }
            PoiItemV2 item = new PoiItemV2(place.adCode + "-" + place.name, new LatLonPoint(place.lat, place.lng), place.name, place.address);
            item.setProvinceName(place.province);
            item.setCityName(place.city);
            item.setAdName(place.district);
            item.setAdCode(place.adCode);
            item.setCityCode(place.cityCode);
            item.setDistance(distance);
            matches.add(item);
        }
        matches.sort(Comparator.comparingInt(PoiItemV2::getDistance));
        int size = Math.max(1, query.getPageSize());
        int from = Math.max(0, query.getPageNum() - 1) * size;
        ArrayList<PoiItemV2> page = new ArrayList<>();
        for (int i = from; i < Math.min(matches.size(), from + size); i++) {
            page.add(matches.get(i));
        }
        return new PoiResultV2(query, bound, page, matches.size());
    }
}
