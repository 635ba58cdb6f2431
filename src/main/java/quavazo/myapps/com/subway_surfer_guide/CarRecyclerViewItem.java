package quavazo.myapps.com.subway_surfer_guide;

/**
 * One guide topic in the home grid: its title and the drawable shown on its card.
 */
public class CarRecyclerViewItem {
    private String carName;
    private int carImageId;

    public CarRecyclerViewItem(String carName, int carImageId) {
        this.carName = carName;
        this.carImageId = carImageId;
    }

    public String getCarName() {
        return carName;
    }

    public int getCarImageId() {
        return carImageId;
    }
}
