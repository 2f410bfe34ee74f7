/*
 * Feeds home-page testimonials to the main screen's RecyclerView, inflating one layout per row and
 * passing the click listener into each view holder. The testimonial list goes to the base adapter,
 * which stores and binds it.
 */
package com.elvevio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvevio.R;
import com.elvevio.adapter.listner.ITestimonialsMainActivityAdapterListner;
import com.elvevio.adapter.viewholder.TestimonialsMainActivityViewHolder;
import com.elvevio.model.dto.request.HomePageTestimonials;

import java.util.ArrayList;

public class TestimonialsMainActivityAdapter extends BaseRecyclerAdapter<HomePageTestimonials,TestimonialsMainActivityViewHolder> {

    /**
     * Filled from a raw-typed constructor parameter, so a listener with a different element type
     * is accepted without a compile-time error.
     */
    private ITestimonialsMainActivityAdapterListner<HomePageTestimonials> iTestimonialsMainActivityAdapterListner;
    public TestimonialsMainActivityAdapter(ArrayList<HomePageTestimonials> mList, ITestimonialsMainActivityAdapterListner iTestimonialsMainActivityAdapterListner) {
        super(mList);
        this.iTestimonialsMainActivityAdapterListner = iTestimonialsMainActivityAdapterListner;

    }

    @Override
    public TestimonialsMainActivityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TestimonialsMainActivityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_mainactivity_testimonials,viewGroup,false),iTestimonialsMainActivityAdapterListner);
    }
}
