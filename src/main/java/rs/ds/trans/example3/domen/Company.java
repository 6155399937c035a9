/*
 * JPA entity for a company with a database-generated id and a many-to-one link to City, stored in
 * a "ptt" column; its toString nests the City's toString.
 */
package rs.ds.trans.example3.domen;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class Company {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	private String name;
	@ManyToOne
	@JoinColumn(name = "ptt")
	private City ptt;

	public void setName(String name) {
		this.name = name;
	}

	public void setPtt(City ptt) {
		this.ptt = ptt;
	}

	@Override
	public String toString() {
		return "Company [id=" + id + ", name=" + name + ", ptt=" + ptt + "]";
	}

}
