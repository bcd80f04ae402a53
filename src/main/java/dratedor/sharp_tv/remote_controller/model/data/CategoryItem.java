package dratedor.sharp_tv.remote_controller.model.data;

public class CategoryItem {
    String value;

    /**
     * Only value is kept, and getCategory returns it as passed.
     */
    public CategoryItem(int index, String value, String second, String third, String fourth, String fifth, String sixth) {
        this.value = value;
    }

    public String getCategory() {
        return this.value;
    }
}
