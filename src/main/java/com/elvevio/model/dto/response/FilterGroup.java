package com.elvevio.model.dto.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class FilterGroup {

	private ArrayList<FiltersFilterGroups> filtersFilterGroups;

	/**
	 * The List of Filters
	 *
	 * @return Filters List
	 */
	public ArrayList<FiltersFilterGroups> getFiltersFilterGroups() {
		return filtersFilterGroups;
	}

	/**
	 * Setter for Filters
	 *
	 * @param filtersFilterGroups filters List
	 */
	public void setFiltersFilterGroups(ArrayList<FiltersFilterGroups> filtersFilterGroups) {
		this.filtersFilterGroups = filtersFilterGroups;
	}
}
