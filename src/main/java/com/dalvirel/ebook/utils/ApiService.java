package com.dalvirel.ebook.utils;

import com.dalvirel.ebook.models.AdConfig;
import com.dalvirel.ebook.models.Author;
import com.dalvirel.ebook.models.Book;
import com.dalvirel.ebook.models.Category;
import com.dalvirel.ebook.models.HomeData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's server API. Every call ends with the API key, and every reply is a JSON list.
 */
public interface ApiService {

    // books by author: {type}?author_id=
    @GET("api/{type}")
    Call<List<Book>> getBooksByAuthor(@Path("type") String type, @Query("author_id") int authorId, @Query("api_key") String key);

    @GET("api/books")
    Call<List<Book>> getBooksByCategory(@Query("cat_id") int catId, @Query("api_key") String key);

    // search in titles and author names: {type}?search=
    @GET("api/{type}")
    Call<List<Book>> searchBooks(@Path("type") String type, @Query("search") String query, @Query("api_key") String key);

    @GET("api/categories")
    Call<List<Category>> getCategories(@Query("api_key") String key);

    @GET("api/authors")
    Call<List<Author>> getAuthors(@Query("api_key") String key);

    @GET("api/books")
    Call<List<Book>> getBooks(@Query("api_key") String key);

    // ids as stored, e.g. ",5,12," or "null,5,"
    @GET("api/books")
    Call<List<Book>> getBooksByIds(@Query("ids") String ids, @Query("api_key") String key);

    @GET("api/home")
    Call<List<HomeData>> getHomeData(@Query("api_key") String key);

    // The package-name and purchase-code check.
    @GET("api/settings")
    Call<List<AdConfig>> getAppSettings(@Query("package_name") String packageName, @Query("api_key") String key);
}
