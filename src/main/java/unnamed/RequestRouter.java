/*
 * Routes file-manager HTTP requests and parses query strings. resolveAction normalizes the request
 * path and compares it with fixed sub-paths under "/fm/" plus a caller-given prefix, choosing a
 * RouteResult from the method and path. parseQuery turns the part after '?' into an
 * insertion-ordered map of URL-decoded keys and values.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class RequestRouter {
   /**
    * Matches any run of two or more slashes.
    */
   public static final Regex MULTI_SLASH_PATTERN = new Regex("/{2,}");

   public static final RouteResult resolveAction(String method, String uri, String prefix) {
      // The query is cut off at '?', slash runs are collapsed, and leading and trailing '/' are
      // trimmed before matching.
      String path = StringsKt.trim(MULTI_SLASH_PATTERN.replace(StringsKt.substringBefore(uri, '?', uri), "/"), new char[]{'/'});
      prefix = "/fm/".concat(prefix);
      Locale locale = Locale.US;
      // Upper-casing under Locale.US keeps method matching independent of the device locale, so
      // "get" always becomes "GET".
      String upperMethod = method.toUpperCase(locale);
      RouteResult result;
      if (upperMethod.equals("GET")) {
         // GET on the bare prefix or on prefix "/b" serves the page and is checked before the
         // other GET routes.
         if (!matchesPath(path, prefix) && !matchesPath(path, prefix.concat("/b"))) {
            if (matchesPath(path, prefix.concat("/dl"))) {
               result = RouteResult.DOWNLOAD;
            } else if (matchesPath(path, prefix.concat("/all"))) {
               result = RouteResult.LIST_ALL;
            } else if (matchesPath(path, prefix.concat("/view"))) {
               result = RouteResult.VIEW;
            } else if (matchesPath(path, prefix.concat("/raw"))) {
               result = RouteResult.RAW;
            } else if (matchesPath(path, prefix.concat("/thumb"))) {
               result = RouteResult.THUMB;
            } else {
               result = RouteResult.NOT_FOUND;
            }
         } else {
            result = RouteResult.PAGE;
         }
      } else if (upperMethod.equals("POST")) {
         if (matchesPath(path, prefix.concat("/up"))) {
            result = RouteResult.UPLOAD;
         } else if (matchesPath(path, prefix.concat("/rm"))) {
            result = RouteResult.DELETE;
         } else if (matchesPath(path, prefix.concat("/mkdir"))) {
            result = RouteResult.MKDIR;
         } else if (matchesPath(path, prefix.concat("/rename"))) {
            result = RouteResult.RENAME;
         } else if (matchesPath(path, prefix.concat("/save"))) {
            result = RouteResult.SAVE;
         } else {
            result = RouteResult.NOT_FOUND;
         }
      } else {
         // Methods other than GET and POST always resolve to NOT_FOUND.
         result = RouteResult.NOT_FOUND;
      }

      return result;
   }

   /**
    * Whether the trimmed request path names the route; the route is written with its leading
    * slash ("/fm/<token>/dl"), the path without it.
    */
   private static boolean matchesPath(String path, String route) {
      return path.equals(StringsKt.trim(route, new char[]{'/'}));
   }

   public static final Map parseQuery(String query) {
      // Takes the text after the first '?'; an input with no '?' or with nothing after it returns
      // the shared empty map.
      String queryString = StringsKt.substringAfter(query, '?', "");
      if (queryString.length() == 0) {
         return MapsKt.emptyMap();
      }

      LinkedHashMap params = new LinkedHashMap();
      for (String pair : (List<String>)StringsKt.split(queryString, new char[]{'&'}, false, 0)) {
         if (pair.length() == 0) {
            continue;
         }

         // A pair without '=' uses the whole pair as its key and gets an empty value.
         String rawKey = StringsKt.substringBefore(pair, '=', pair);
         Object decodedKey;
         try {
            decodedKey = URLDecoder.decode(rawKey, "UTF-8");
         } catch (Throwable e) {
            decodedKey = ResultKt.createFailure(e);
         }

         String key = decodedKey instanceof kotlin.Result.Failure ? null : (String)decodedKey;
         // the first occurrence of a key wins; empty or undecodable keys are skipped
         if (key == null || key.length() == 0 || params.containsKey(key)) {
            continue;
         }

         String rawValue = StringsKt.substringAfter(pair, '=', "");
         Object decodedValue;
         try {
            decodedValue = URLDecoder.decode(rawValue, "UTF-8");
         } catch (Throwable e) {
            decodedValue = ResultKt.createFailure(e);
         }

         // A value that fails to decode is stored as an empty string, not dropped.
         String value = decodedValue instanceof kotlin.Result.Failure ? null : (String)decodedValue;
         if (value == null) {
            value = "";
         }

         params.put(key, value);
      }

      return params;
   }
}
