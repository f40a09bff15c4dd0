/**
 * Reads the map screen's source and destination names through the router, trims them, and picks an
 * alert: the same-stop error when they are equal, or a route alert for any of five fixed pairs in
 * either order. Matching is exact and case-sensitive, so any other spelling shows nothing. The
 * checks are separate if statements, but each pair has two different names, so equal names match
 * no pair and one run makes at most one call. Two empty names count as equal and give the error.
 */
final class RoutePairChecker implements Runnable {

    private final MapScreen searchScreen;

    RoutePairChecker(MapScreen searchScreen) {
        this.searchScreen = searchScreen;
    }

    public final void run() {
        RouteAlerts router = searchScreen.router;
        String source = router.searchScreen.sourceName.trim();
        String destination = router.searchScreen.destName.trim();
        if (source.equals(destination)) {
            router.showSameStopError();
        }

        if (source.equals("KEMPEGOWDA BUS STAND") && destination.equals("K R MARKET")) {
            router.showKrMarketRoute();
        }
        if (source.equals("K R MARKET") && destination.equals("KEMPEGOWDA BUS STAND")) {
            router.showKrMarketRoute();
        }

        if (source.equals("KEMPEGOWDA BUS STAND") && destination.equals("BIAL")) {
            router.showBialRoute();
        }
        if (source.equals("BIAL") && destination.equals("KEMPEGOWDA BUS STAND")) {
            router.showBialRoute();
        }

        if (source.equals("HEBBAL") && destination.equals("MATTIKERE")) {
            router.showHebbalRoute();
        }
        if (source.equals("MATTIKERE") && destination.equals("HEBBAL")) {
            router.showHebbalRoute();
        }

        if (source.equals("SHIVAJI NAGAR") && destination.equals("K R PURAM")) {
            router.showKrPuramRoute();
        }
        if (source.equals("K R PURAM") && destination.equals("SHIVAJI NAGAR")) {
            router.showKrPuramRoute();
        }
        if (source.equals("KEMPEGOWDA BUS STAND") && destination.equals("ELECTRONIC CITY")) {
            router.showElectronicCityRoute();
        }
        if (source.equals("ELECTRONIC CITY") && destination.equals("KEMPEGOWDA BUS STAND")) {
            router.showElectronicCityRoute();
        }
        
    }


}
