/*
 * JPA entity for a city whose ptt key is set by the caller and never generated, so saving two
 * cities with one ptt targets the same row.
 */
package rs.ds.trans.example3.domen;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class City {
	
	@Id
	private Long ptt;
	private String name;

	public City() {
	}

	public City(Long ptt, String name) {
		this.ptt = ptt;
		this.name = name;
	}

	@Override
	public String toString() {
		return "City [ptt=" + ptt + ", name=" + name + "]";
	}

}
