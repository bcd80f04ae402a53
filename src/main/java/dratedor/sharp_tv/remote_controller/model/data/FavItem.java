package dratedor.sharp_tv.remote_controller.model.data;

public class FavItem {
    String category;
    String name;

    /**
     * The first argument is the model's name and the second its category.
     */
    public FavItem(String name, String category) {
        this.name = name;
        this.category = category;
    }

    public String getCategory() {
        return this.category;
    }

    public String getName() {
        return this.name;
    }
}
