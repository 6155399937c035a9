/*
 * Wires the persistence layer that every scanned component in the package uses: an H2 database
 * kept in a file, a Hibernate-backed JPA entity manager factory over that database, and a JPA
 * transaction manager bound to that factory. Repository interfaces come from the repository
 * package, and @EnableTransactionManagement makes @Transactional on the scanned beans open
 * transactions through the transactionManager bean.
 */
package rs.ds.trans.example3.config;

import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@ComponentScan("rs.ds.trans.example3")
@EnableJpaRepositories("rs.ds.trans.example3.repository")
@EnableTransactionManagement
public class TransPersistenceJPAConfig {

	@Bean
	public DataSource dataSource() {
		DriverManagerDataSource dataSource = new DriverManagerDataSource();
		dataSource.setDriverClassName("org.h2.Driver");
		// The URL points at a file, so rows survive between runs instead of living only in memory.
		dataSource.setUrl("jdbc:h2:./data/trans");
		dataSource.setUsername("sa");
		dataSource.setPassword("");
		return dataSource;
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
		LocalContainerEntityManagerFactoryBean em = new LocalContainerEntityManagerFactoryBean();
		// Because the class is a @Configuration, this call returns the dataSource bean rather than
		// a second data source.
		em.setDataSource(dataSource());
		em.setPackagesToScan("rs.ds.trans.example3.domen");
		em.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		Properties properties = new Properties();
		// With "update", Hibernate creates or alters tables to match the entities but keeps
		// existing rows.
		properties.setProperty("hibernate.hbm2ddl.auto", "update");
		em.setJpaProperties(properties);
		return em;
	}

	@Bean
	public PlatformTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
		return new JpaTransactionManager(entityManagerFactory);
	}

}
