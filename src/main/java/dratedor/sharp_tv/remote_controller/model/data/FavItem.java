package dratedor.sharp_tv.remote_controller.model.data;

public class FavItem {
    String first;
    String second;

    /**
     * Fields are stored crosswise, yet getName returns firstValue and getCategory returns
     * secondValue.
     */
    public FavItem(String firstValue, String secondValue) {
        this.second = firstValue;
        this.first = secondValue;
    }

    public String getCategory() {
        return this.first;
    }

    public String getName() {
        return this.second;
    }
}
