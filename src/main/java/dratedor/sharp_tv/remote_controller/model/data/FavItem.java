package dratedor.sharp_tv.remote_controller.model.data;

public class FavItem {
    String first;
    String second;

    /**
     * Fields are stored crosswise, yet getFirst returns firstValue and getSecond returns
     * secondValue.
     */
    public FavItem(String firstValue, String secondValue) {
        this.second = firstValue;
        this.first = secondValue;
    }

    public String getSecond() {
        return this.first;
    }

    public String getFirst() {
        return this.second;
    }
}
